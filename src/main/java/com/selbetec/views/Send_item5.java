/*
 * Builds a tall form row with a vertically centered label and hidden red asterisk on the left. A
 * large bordered input is anchored to the right. The row is 200 scaled units high, and the input
 * fills that height minus its margins, so it serves as a multi-line text area. Every dimension is
 * scaled by pro, and the public fields give the caller the input and the asterisk.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item5 extends LinearLayout
{
    public RelativeLayout relativelayout2;
    public TextView name_tv;
    public TextView important_tv;
    public EditText content_et;
    float pro = 1;
    float screenW;
    float screenH;
    private Context context;

    public Send_item5(Context context, float pro, float screenW, float screenH)
    {
        super(context);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;

        this.setId(1);
        this.setOrientation(LinearLayout.VERTICAL);

        relativelayout2 = new RelativeLayout(context);
        relativelayout2.setId(2);
        LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.dip2px(context, 200) * pro), 0.0F);
        relativelayout2.setLayoutParams(relativelayout2_params);
        this.addView(relativelayout2);

        name_tv = new TextView(context);
        name_tv.setId(3);
        RelativeLayout.LayoutParams name_tv_params = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centering places the label level with the middle of the tall input rather than its top.
        name_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
        name_tv_params.setMargins((int) (DensityUtil.dip2px(context, 15) * pro),
                0, 0, 0);
        name_tv.setLayoutParams(name_tv_params);
        name_tv.setTextSize((int) (15 * pro));
        name_tv.setText("出发地");
        relativelayout2.addView(name_tv);

        important_tv = new TextView(context);
        important_tv.setId(4);
        RelativeLayout.LayoutParams important_tv_params = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT_OF plus ALIGN_BOTTOM attaches the asterisk right after the label, bottom edges
        // aligned. It needs name_tv's id to be set first.
        important_tv_params.addRule(RelativeLayout.RIGHT_OF, name_tv.getId());
        important_tv_params.addRule(RelativeLayout.ALIGN_BOTTOM,
                name_tv.getId());
        // INVISIBLE rather than GONE keeps its space, so showing it does not move the label.
        important_tv.setVisibility(TextView.INVISIBLE);
        important_tv.setLayoutParams(important_tv_params);
        important_tv.setTextSize((int) (15 * pro));
        important_tv.setTextColor(Color.parseColor("#ff0000"));
        important_tv.setText("*");
        relativelayout2.addView(important_tv);

        content_et = new EditText(context);
        content_et.setId(5);
        // MATCH_PARENT height with scaled margins of 15 at top and bottom makes the input the row
        // height minus both margins. For a 600 px row with 45 px margins, the input is 510 px
        // tall.
        RelativeLayout.LayoutParams content_et_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 210) * pro),
                LinearLayout.LayoutParams.MATCH_PARENT);
        content_et_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_et_params.addRule(RelativeLayout.CENTER_VERTICAL);
        content_et_params.setMargins((int) (DensityUtil.dip2px(context, 15)
                * pro), (int) (DensityUtil.dip2px(context, 15) * pro),
                (int) (DensityUtil.dip2px(context, 15) * pro),
                (int) (DensityUtil.dip2px(context, 15) * pro));
        content_et.setBackgroundResource(R.drawable.white_rect_back);
        // Top gravity, and no single-line setting, start text at the upper edge and let it wrap
        // downward like a text area.
        content_et.setGravity(Gravity.TOP);
        content_et.setLayoutParams(content_et_params);
        content_et.setTextSize((int) (15 * pro));
        relativelayout2.addView(content_et);

    }
}
