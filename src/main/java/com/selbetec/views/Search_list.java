/*
 * Builds a search results screen as a vertical stack of three parts. At the top is a 44-unit title
 * bar with back and search buttons at its ends and a centred title. Below it is a 30-unit
 * MarqueeView strip holding one single-line text, and then a LoadMoreListView that takes the
 * remaining height. Each size is dip2px of a design value times pro, cast to int. Divider, cache
 * hint and focus settings are applied to the inner ListView returned by getListView(), not to the
 * wrapper.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.handmark.pulltorefresh.library.LoadMoreListView;
import com.selbetec.R;
import com.selbetec.customviews.MarqueeView;

public class Search_list extends LinearLayout
{
	public RelativeLayout relativelayout2;
	public Button back_btn;
	public Button search_btn;
	public TextView title_tv;
	public MarqueeView marqueeview;
	public TextView marqueetext;
	public LoadMoreListView search_list;
	private Context context;
	float pro=1.0f;
	float screenW;
	float screenH;
	
	public Search_list(Context c,float pro,float screenW,float screenH)
	{
		super(c);
		this.context =c;
		this.pro =pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		this.setId(1);
		int bgcolor = Color.parseColor("#f5f5f5");
		this.setBackgroundColor(bgcolor);
		this.setOrientation(LinearLayout.VERTICAL);
		
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 44f)*pro),0.0F);
		relativelayout2.setBackgroundResource(R.drawable.title_back);
		relativelayout2.setLayoutParams(relativelayout2_params);
		this.addView(relativelayout2);
		
		back_btn = new Button(context);
		back_btn.setId(3);
		// The parent is a RelativeLayout, so these are RelativeLayout params. The back and search
		// buttons are 44-unit squares pinned to opposite ends of the 44-unit bar, so each fills
		// the bar's height.
		RelativeLayout.LayoutParams back_btn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44f)*pro),(int)(DensityUtil.dip2px(context, 44f)*pro));
		back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		back_btn.setBackgroundResource(R.drawable.back_btn);
		back_btn.setLayoutParams(back_btn_params);
		relativelayout2.addView(back_btn);
		
		search_btn = new Button(context);
		search_btn.setId(4);
		RelativeLayout.LayoutParams search_btn_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44f)*pro),(int)(DensityUtil.dip2px(context, 44f)*pro));
		search_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		search_btn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		search_btn.setBackgroundResource(R.drawable.search_btn);
		search_btn.setLayoutParams(search_btn_params);
		relativelayout2.addView(search_btn);
		
		title_tv = new TextView(context);
		title_tv.setId(5);
		RelativeLayout.LayoutParams title_tv_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		title_tv_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		title_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
		title_tv.setLayoutParams(title_tv_params);
		title_tv.setTextSize((int)(18f*pro));
		int title_tv_textcolor = Color.parseColor("#ffffff");
		title_tv.setTextColor(title_tv_textcolor);
		title_tv.setText("找货");
		relativelayout2.addView(title_tv);
		
		// The constructor gets the same computed width that the layout params below use, so both
		// need to change together if the strip is resized. For example, if dip2px gives 640 for
		// 320 and pro is 1.0, both values are 640.
		marqueeview = new MarqueeView(context, (int)(DensityUtil.dip2px(context, 320f)*pro));
		marqueeview.setId(6);
		LinearLayout.LayoutParams marqueeview_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 320f)*pro),(int)(DensityUtil.dip2px(context, 30f)*pro),0.0F);
		
		marqueeview.setBackgroundResource(R.drawable.hot_back);
		marqueeview.setLayoutParams(marqueeview_params);
		marqueeview.setGravity(Gravity.CENTER_VERTICAL);
		this.addView(marqueeview);
		
		marqueetext = new TextView(context);
		marqueetext.setId(7);
		LinearLayout.LayoutParams marqueetext_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT,0.0F);
		marqueetext.setLayoutParams(marqueetext_params);
		marqueetext.setTextSize((int)(14f*pro));
		marqueetext.setText("推荐内容加载中...");
		// This is a single line with MARQUEE ellipsizing, so long text is not wrapped onto a
		// second line.
		marqueetext.setSingleLine(true);
		marqueetext.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		marqueeview.addView(marqueetext);
		
		// Null attributes are passed since the view is built in code. MATCH_PARENT height with
		// weight 0 in this vertical LinearLayout fills whatever height the title bar and strip
		// leave.
		search_list = new LoadMoreListView(context,null);
		search_list.setId(8);
		LinearLayout.LayoutParams search_list_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT,0.0F);
		search_list.setLayoutParams(search_list_params);
		ListView listView=search_list.getListView();
		int color = Color.parseColor("#e9e9e9");
		listView.setDivider(new ColorDrawable(color));
		// For any pro below 1 the divider height truncates to 0.
		search_list.getListView().setDividerHeight((int)(1*pro));
		search_list.getListView().setCacheColorHint(Color.parseColor("#00000000"));
		// Blocking descendant focus keeps focusable widgets inside rows from taking focus, so taps
		// on a row register as list item clicks.
		search_list.getListView().setDescendantFocusability(
				ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		this.addView(search_list);
		
	}
}
