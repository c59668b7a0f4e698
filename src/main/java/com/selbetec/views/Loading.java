/*
 * Builds a loading screen in code: a RelativeLayout with a solid background and one image centered
 * in it, sized from unit constants passed through DensityUtil.dip2px and multiplied by pro.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Loading extends RelativeLayout{

	float pro = 1;
	float screenW,screenH;
	private Context context;
	public ImageView imageview2;
	public Loading(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		this.setId(1);
		this.setBackgroundColor(Color.parseColor("#d5d6d6"));
		imageview2 = new ImageView(context);
		imageview2.setId(2);
		// The image is 140 by 293 units before scaling, and CENTER_IN_PARENT keeps it centered for
		// any pro.
		RelativeLayout.LayoutParams imageview2_params = new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 140)*pro),(int)(DensityUtil.dip2px(context, 293)*pro));
		imageview2_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		imageview2.setBackgroundResource(R.drawable.loading_img);
		imageview2.setLayoutParams(imageview2_params);
		this.addView(imageview2);
	}

}
