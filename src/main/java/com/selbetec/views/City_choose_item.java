/*
 * Builds one row that shows a single name. A light grey vertical LinearLayout wraps a 60-unit-tall
 * inner LinearLayout, which vertically centers a black TextView. The text is not set here; other
 * code sets it through the public name field after construction.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class City_choose_item extends LinearLayout {
	private Context context;
	float pro=1f;
	float screenW;
	float screenH;
	public LinearLayout linearlayout2;
	public TextView name;
	public City_choose_item(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		this.setId(1);
		this.setBackgroundColor(Color.parseColor("#f5f5f5"));
		
		this.setOrientation(LinearLayout.VERTICAL);
		
		linearlayout2 = new LinearLayout(context);
		linearlayout2.setId(2);
		LinearLayout.LayoutParams linearlayout2_params = new LinearLayout.LayoutParams(
			LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 60)*pro),0
		);
		// Centering keeps the wrap-content name in the middle of the fixed 60-unit height, so the
		// row height does not change with the text size.
		linearlayout2.setGravity(Gravity.CENTER_VERTICAL);
		linearlayout2.setLayoutParams(linearlayout2_params);
		linearlayout2.setOrientation(LinearLayout.VERTICAL);
		
		this.addView(linearlayout2);

		name = new TextView(context);
		name.setId(3);
		LinearLayout.LayoutParams name_params = new LinearLayout.LayoutParams(
			(int)(DensityUtil.dip2px(context, 300)*pro),	LayoutParams.WRAP_CONTENT,0
		);
		// The text box is 300 units wide and starts 10 units from the left. Text longer than that
		// wraps onto more lines inside the fixed 60-unit height.
		name_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro), 0, 0, 0);
		name.setLayoutParams(name_params);
		name.setTextSize((int)(15*pro));
		name.setTextColor(Color.parseColor("#000000"));
		linearlayout2.addView(name);
		
		
	}
}
