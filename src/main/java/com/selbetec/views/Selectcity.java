/*
 * Builds a city-picker screen in code as a vertical LinearLayout with a title bar over a list. The
 * title bar is a 44-dip RelativeLayout with a back button pinned to its top-left corner and a
 * white heading centred over the whole bar. The ListView below gets a light divider; its adapter
 * and click handling, like the back button's listener, are attached through the public fields by
 * whoever creates the screen. All sizes are dip2px values scaled by pro.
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

public class Selectcity extends LinearLayout {
 
private Context context;

	
    public Selectcity(Context context,float pro,float width,float height) {
        super( context) ;

        this.context   = context;
        this.pro       = pro;
        this.screenW   = width;
        this.screenH   = height;

	setId(1) ;

	this.setBackgroundColor( Color.parseColor("#f5f5f5"));
	this.setOrientation( LinearLayout.VERTICAL);
	    
	this.relativelayout2     = new RelativeLayout( context) ;
	this.relativelayout2.setId(2) ;

	// A 44-dip bar height matches the 44 × 44 back button, so the button exactly fills the bar's
	// left end.
	LinearLayout.LayoutParams relativelayout2_params= new LinearLayout.LayoutParams(
     LinearLayout.LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context ,44)*pro),0);
	this.relativelayout2.setBackgroundResource(R.drawable.title_back);
	this.relativelayout2.setLayoutParams(relativelayout2_params);
	this.addView( relativelayout2 );
		
	this.back_btn 	 = new Button( context) ;
	this.back_btn.setId(3) ;

	RelativeLayout.LayoutParams back_btn_params= new RelativeLayout.LayoutParams(
(int)(DensityUtil.dip2px(context ,44)*pro),(int)(DensityUtil.dip2px(context ,44)*pro));
	// Pinned left and top, the square button fills the bar's full height.
	back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
	back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);		
	this.back_btn.setBackgroundResource(R.drawable.back_btn);
	this.back_btn.setLayoutParams(back_btn_params);
	this.relativelayout2.addView( back_btn );
		
	this.title_tv 	 = new TextView( context) ;
	this.title_tv.setId(4) ;

	RelativeLayout.LayoutParams title_tv_params= new RelativeLayout.LayoutParams(
         ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
	// The heading is centred on the bar itself, not on the space beside the button, so it stays in
	// the middle of the screen whatever the button's size.
	title_tv_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
	title_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);		
	this.title_tv.setLayoutParams(title_tv_params);
	this.title_tv.setTextSize((int)(18f*pro));
	this.title_tv.setTextColor(Color.parseColor("#ffffff"));
	this.title_tv.setText("请选择");
	this.relativelayout2.addView( title_tv );
		
	this.listView    =new ListView( context);
	this.listView.setId(5) ;

	LinearLayout.LayoutParams listView_params= new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT,0);		
	this.listView.setLayoutParams(listView_params);
	this.listView.setDivider(new ColorDrawable(Color.parseColor("#e9e9e9")));
	// The divider thickness is truncated to int: pro = 1.5 gives 1 pixel, while any pro below 1,
	// for example 0.75, gives 0 and the divider lines vanish.
	this.listView.setDividerHeight((int)(1*pro));
	this.addView(listView);
		
	}
    /**
     * Initialisers run before the constructor body, which then overwrites pro with the passed
     * factor.
     */
    float pro     	= 1;
    float screenW  	= 0;
    float screenH   	= 0;
    public RelativeLayout relativelayout2;
    public Button back_btn;
    public TextView title_tv;
    public ListView listView;
    
}
