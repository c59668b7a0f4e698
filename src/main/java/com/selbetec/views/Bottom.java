/*
 * Splits a black RelativeLayout into a content FrameLayout above and a Menu_CheckView bar pinned
 * to the bottom, both sized from DensityUtil.dip2px scaled by pro. The frame is public, so other
 * code places page content into it above the bar.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;

public class Bottom extends RelativeLayout {
	private Context context;
	float pro=1f;
	float screenW;
	float screenH;
	public FrameLayout bottom_frame_item;
	public Menu_CheckView menu_check;
	public Bottom(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		this.setId(1);
		this.setBackgroundColor(Color.parseColor("#000000"));
		
		bottom_frame_item = new FrameLayout(context);
		bottom_frame_item.setId(2);
		RelativeLayout.LayoutParams bottom_frame_item_params = new RelativeLayout.LayoutParams(
			LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT
		);
		// leave room for the menu bar at the bottom
		bottom_frame_item_params.setMargins(0, 0, 0, (int)(DensityUtil.dip2px(context, 50)*pro));
		// The 50-unit bottom margin equals the bar height set below. Changing one without the
		// other leaves a gap, or lets the frame run under the bar, which is drawn over it because
		// it is added later.
		bottom_frame_item.setLayoutParams(bottom_frame_item_params);
		this.addView(bottom_frame_item);
		
		menu_check = new Menu_CheckView(context);
		menu_check.setId(3);
		RelativeLayout.LayoutParams menu_check_params = 
		new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 50)*pro));
		menu_check_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		menu_check.setLayoutParams(menu_check_params);
		this.addView(menu_check);
	}
}
