/*
 * Builds one detail row with the label above a wider grey value. Both sit in a 75-unit
 * RelativeLayout inside a vertical LinearLayout, are indented 15 and are stacked by their top
 * margins rather than by a BELOW rule.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class Search_detail_item2 extends LinearLayout
{
	public RelativeLayout relativelayout2;
	public TextView name;
	public TextView content;
	private Context context;
	float pro=1.0f;
	float screenW;
	float screenH;
	
	public Search_detail_item2(Context c,float pro,float screenW,float screenH)
	{
		super(c);
		this.context =c;
		this.pro =pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		this.setId(1);
		this.setOrientation(LinearLayout.VERTICAL);
		
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		// The row height is fixed at 75 units times pro and does not grow with the content text.
		LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 75f)*pro),0.0F);
		relativelayout2.setLayoutParams(relativelayout2_params);
		this.addView(relativelayout2);
		
		name = new TextView(context);
		name.setId(3);
		RelativeLayout.LayoutParams name_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		name_params.setMargins((int)(DensityUtil.dip2px(context, 15f)*pro), (int)(DensityUtil.dip2px(context, 10f)*pro), 0,0);
		name.setLayoutParams(name_params);
		name.setTextSize((int)(15f*pro));
		int name_textcolor = Color.parseColor("#000000");
		name.setTextColor(name_textcolor);
		name.setText("出发地");
		relativelayout2.addView(name);
		
		content = new TextView(context);
		content.setId(4);
		RelativeLayout.LayoutParams content_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 290f)*pro),LayoutParams.WRAP_CONTENT);
		// The content starts 35 units down, 25 below the label's 10-unit top margin. If the
		// label's text size or margin changes, this offset has to change with it or the two texts
		// overlap.
		content_params.setMargins((int)(DensityUtil.dip2px(context, 15f)*pro), (int)(DensityUtil.dip2px(context, 35f)*pro), 0,0);
		content.setLayoutParams(content_params);
		content.setTextSize((int)(14f*pro));
		int content_textcolor = Color.parseColor("#737171");
		content.setTextColor(content_textcolor);
		content.setText("TextView");
		content.setEllipsize(TextUtils.TruncateAt.END);
		// END ellipsizing with a maximum of two lines cuts longer values at the end of the second
		// line.
		content.setMaxLines(2);
		relativelayout2.addView(content);
	}
}
