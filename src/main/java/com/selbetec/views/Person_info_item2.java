/*
 * Builds in code one list row with a label stacked above a longer text. Both are placed by top and
 * left margins only, with no RelativeLayout rules. A thin grey line along the bottom right
 * separates rows. Sizes are DensityUtil.dip2px of fixed numbers, times pro, truncated to int. The
 * texts are public so their initial values can be replaced.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class Person_info_item2 extends LinearLayout{
	private Context context;
	/**
	 * Scale factor; overwritten by the constructor.
	 */
	float pro = 1;//比例
	float screenW,screenH;
	public RelativeLayout relativelayout2;
	public TextView name;
	public TextView content;
	public View view5;
	public Person_info_item2(Context context,float pro,float screenW, float screenH){
		super(context);
		this.context = context;
		this.pro = pro;
		this.screenW =screenW;
		this.screenH =screenH;
		setId(1);
		setOrientation(LinearLayout.VERTICAL);
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		// Row height is 75 units before scaling, taller than the single-line row so two text
		// blocks fit.
		LayoutParams relativelayout2_params = new LayoutParams(
			LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 75)*pro), 0);
		relativelayout2.setLayoutParams(relativelayout2_params);
		addView(relativelayout2);
		name = new TextView(context);
		name.setId(3);
		RelativeLayout.LayoutParams name_params = new RelativeLayout.LayoutParams(
			LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// Placed only by margins: 15 units from the left and 10 from the top.
		name_params.setMargins((int) (DensityUtil.dip2px(context, 15)*pro), (int) (DensityUtil.dip2px(context, 10)*pro), 0, 0);
		name.setLayoutParams(name_params);
		name.setTextSize((int) (15*pro));
		name.setTextColor(Color.parseColor("#000000"));
		name.setText("出发地");
		relativelayout2.addView(name);
		content = new TextView(context);
		content.setId(4);
		RelativeLayout.LayoutParams content_params = new RelativeLayout.LayoutParams(
			(int) (DensityUtil.dip2px(context, 290)*pro), LayoutParams.WRAP_CONTENT);
		// The 35-unit top margin, rather than a BELOW rule, puts this text under the label. A
		// larger label font could therefore overlap it.
		content_params.setMargins((int) (DensityUtil.dip2px(context, 15)*pro), (int) (DensityUtil.dip2px(context, 35)*pro), 0, 0);
		content.setLayoutParams(content_params);
		// Scaled 14 is truncated before being read as sp, one step smaller than the label.
		content.setTextSize((int) (14*pro));
		content.setTextColor(Color.parseColor("#4b4a4a"));
		content.setText("TextView");
		content.setEllipsize(TextUtils.TruncateAt.END);
		// Text past two lines within the 290-unit width ends in an ellipsis.
		content.setMaxLines(2);
		relativelayout2.addView(content);
		view5 = new View(context);
		view5.setId(5);
		RelativeLayout.LayoutParams view5_params = new RelativeLayout.LayoutParams(
			(int) (DensityUtil.dip2px(context, 250)*pro), 1);
		view5_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		view5_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		view5.setBackgroundColor(Color.parseColor("#939393"));
		view5.setLayoutParams(view5_params);
		relativelayout2.addView(view5);
	}
}
