/*
 * Builds one settings row in code: a RelativeLayout of dip2px(40) times pro holding a title label
 * on the left and a content label on the right. Both labels are centered vertically with 10 scaled
 * units of side margin and use a text size of 15 times pro. The public fields let callers replace
 * both texts per row.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class More_item extends LinearLayout {
	private Context context;
	float pro=1.0f;
	float screenW;
	float screenH;
	public android.widget.RelativeLayout relativelayout2;
	public android.widget.TextView title;
	public android.widget.TextView content;
	public More_item(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context=context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		setId(1);
		
		setOrientation(LinearLayout.VERTICAL);
		{
			 relativelayout2=new android.widget.RelativeLayout(context);
			relativelayout2.setId(2);
			// The row height is fixed, so text taller than dip2px(40) times pro is clipped rather
			// than growing the row.
			LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int)(DensityUtil.dip2px(context, 40)*pro),0.0f);
			
			
			relativelayout2.setLayoutParams(relativelayout2_params);
			addView(relativelayout2);
			
			
			
			
			 title=new android.widget.TextView(context);
			title.setId(3);
			RelativeLayout.LayoutParams title_params = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.WRAP_CONTENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			title_params.addRule(RelativeLayout.CENTER_VERTICAL);
			// Only the left margin is set, and with no horizontal rule the title sits at the
			// parent's left edge plus that margin.
			title_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro), 0, 0,0);
			
			
			
			title.setLayoutParams(title_params);
			title.setTextSize((int)(15*pro));
			title.setTextColor(Color.parseColor("#000000"));
			title.setText("版本号:");
			relativelayout2.addView(title);
			
			
			
			
			
			
			{
				 content=new android.widget.TextView(context);
				content.setId(4);
				RelativeLayout.LayoutParams content_params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				content_params.addRule(RelativeLayout.CENTER_VERTICAL);
				// This right margin mirrors the title's left margin, so both labels are inset
				// equally from the row edges.
				content_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 10)*pro),0);
				
				// Right gravity keeps the text flush right inside the label if it wraps onto
				// several lines.
				content.setGravity(Gravity.RIGHT);
				content.setLayoutParams(content_params);
				// The int cast truncates, so pro 0.9 gives 13 rather than 13.5.
				content.setTextSize((int)(15*pro));
				content.setTextColor(Color.parseColor("#575757"));
				content.setText("V1.0");
				relativelayout2.addView(content);
			}
			
			
			
			
			
		}
		
	
	}
}
