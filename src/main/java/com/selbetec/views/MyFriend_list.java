/*
 * Builds, entirely in code, a vertical screen with a title bar above a list. The title bar is a
 * RelativeLayout holding a back button at its top left and white title text centred in it. The
 * list below has light grey dividers. Every pixel size is the value DensityUtil.dip2px returns for
 * a fixed number, multiplied by pro and truncated to int. The public fields expose the bar,
 * button, title and list so other code can reach them after construction.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class MyFriend_list extends LinearLayout{
    
    private Context context;
    /**
     * Scale factor for every pixel and text size below; the constructor always overwrites this
     * default of 1.
     */
    float pro = 1;//比例
    float screenW,screenH;
    public ListView search_list;
    public RelativeLayout relativelayout2;
    public Button back_btn;
    public TextView textView1;
    public MyFriend_list(Context context,float pro,float screenW,float screenH) {
        super(context);
        this.context=context;
        this.pro=pro;
        this.screenW = screenW;
        this.screenH=screenH;
        setId(1);
        setBackgroundColor(Color.parseColor("#f5f5f5"));
        setOrientation(LinearLayout.VERTICAL);
        relativelayout2 = new RelativeLayout(context);
        relativelayout2.setId(2);
        // Height is dip2px(44) times pro: if dip2px returns 88 and pro is 1.5, the bar is 132 px
        // tall. Weight 0 keeps it from taking leftover vertical space.
        LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 44)*pro), 0);
        relativelayout2.setBackgroundResource(R.drawable.title_back);
        relativelayout2.setLayoutParams(relativelayout2_params);
        addView(relativelayout2);
        back_btn = new Button(context);
        back_btn.setId(3);
        // A square sized exactly like the bar's height, so the button fills the bar from top to
        // bottom.
        RelativeLayout.LayoutParams back_btn_params = new RelativeLayout.LayoutParams(
            (int) (DensityUtil.dip2px(context, 44)*pro), (int) (DensityUtil.dip2px(context, 44)*pro));
        back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        back_btn.setBackgroundResource(R.drawable.back_btn);
        back_btn.setLayoutParams(back_btn_params);
        relativelayout2.addView(back_btn);
        textView1 = new TextView(context);
        textView1.setId(4);
        RelativeLayout.LayoutParams textView1_params = new RelativeLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textView1_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView1_params.addRule(RelativeLayout.CENTER_VERTICAL);
        textView1.setLayoutParams(textView1_params);
        // setTextSize takes the number as sp; the cast truncates first, so pro 1.1 gives 19.8 and
        // then 19.
        textView1.setTextSize((int) (18*pro));
        textView1.setTextColor(Color.parseColor("#ffffff"));
        textView1.setText("我的好友");
        relativelayout2.addView(textView1);
        search_list = new ListView(context);
        search_list.setId(5);
        LinearLayout.LayoutParams search_list_params = new LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0);
        search_list.setLayoutParams(search_list_params);
        search_list.setDivider(new ColorDrawable(Color.parseColor("#e9e9e9")));
        // The cast truncates, so pro 1.5 gives a 1 px divider and any pro below 1 gives 0.
        search_list.setDividerHeight((int) (1 * pro));
        // A fully transparent cache colour hint keeps the list from filling a solid colour behind
        // rows while scrolling.
        search_list.setCacheColorHint(Color.parseColor("#00000000"));
        // With descendant focus blocked, a row that contains a focusable child such as a button
        // still receives list item clicks.
        search_list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        addView(search_list);
    }

}
