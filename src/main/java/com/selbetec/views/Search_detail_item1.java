/*
 * Builds one fixed-height label and value row. A vertical LinearLayout holds a 60-unit
 * RelativeLayout with the label at the left and a right-aligned value of at most two lines. Sizes
 * follow dip2px times pro, truncated to int.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class Search_detail_item1 extends LinearLayout
{
	public RelativeLayout relativelayout2;
	public TextView name;
	public TextView content;
	private Context context;
	float pro=1.0f;
	float screenW;
	float screenH;
	
	public Search_detail_item1(Context c,float pro,float screenW,float screenH)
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
		// Weight 0 and a fixed height keep the row at 60 units times pro, however long the value
		// text is.
		LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 60f)*pro),0.0F);
		// RelativeLayout gravity centres both children vertically, because neither child has a
		// vertical rule of its own.
		relativelayout2.setGravity(Gravity.CENTER_VERTICAL);
		relativelayout2.setLayoutParams(relativelayout2_params);
		this.addView(relativelayout2);
		
		name = new TextView(context);
		name.setId(3);
		RelativeLayout.LayoutParams name_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		name_params.setMargins((int)(DensityUtil.dip2px(context, 15f)*pro), 0, 0,0);
		name.setLayoutParams(name_params);
		name.setTextSize((int)(15f*pro));
		int name_textcolor = Color.parseColor("#000000");
		name.setTextColor(name_textcolor);
		name.setText("出发地");
		relativelayout2.addView(name);
		
		content = new TextView(context);
		content.setId(4);
		// The value box is 230 units wide, with its right edge pinned 15 in from the row's end.
		// Gravity RIGHT right-justifies the text inside that box, and any text past two lines is
		// cut with an ellipsis.
		RelativeLayout.LayoutParams content_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 230f)*pro),LayoutParams.WRAP_CONTENT);
		content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		content_params.setMargins(0, 0,(int)(DensityUtil.dip2px(context, 15f)*pro), 0);
		content.setGravity(Gravity.RIGHT);
		content.setLayoutParams(content_params);
		content.setTextSize((int)(15f*pro));
		int content_textcolor = Color.parseColor("#000000");
		content.setTextColor(content_textcolor);
		content.setText("TextView");
		content.setEllipsize(TextUtils.TruncateAt.END);
		content.setMaxLines(2);
		relativelayout2.addView(content);
	}
}
