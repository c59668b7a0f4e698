/*
 * Builds a form screen in code: a 44-dip title bar with a back button and centred heading, then a
 * ScrollView that fills the rest of the screen. Inside the ScrollView is one vertical
 * LinearLayout, exposed as body, into which the creating code adds form rows such as Send_item1
 * and Send_item2 after construction. Sizes are dip2px values scaled by pro, and every child is a
 * public field for wiring listeners and text.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send extends LinearLayout {
 
private Context context;

	
    public Send(Context context,float pro,float width,float height) {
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

	LinearLayout.LayoutParams relativelayout2_params= new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context ,44)*pro),0);		
	this.relativelayout2.setBackgroundResource(R.drawable.title_back);
	this.relativelayout2.setLayoutParams(relativelayout2_params);
	this.addView( relativelayout2 );
		
	this.back_btn 	 = new Button( context) ;
	this.back_btn.setId(3) ;

	// A square 44 × 44 scaled button matches the bar height and sits in its top-left corner.
	RelativeLayout.LayoutParams back_btn_params= new RelativeLayout.LayoutParams(
(int)(DensityUtil.dip2px(context ,44)*pro),(int)(DensityUtil.dip2px(context ,44)*pro));	
	back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);	
	back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);	
	this.back_btn.setBackgroundResource(R.drawable.back_btn);
	this.back_btn.setLayoutParams(back_btn_params);
	this.relativelayout2.addView( back_btn );
		
	this.title_tv 	 = new TextView( context) ;
	this.title_tv.setId(4) ;

	RelativeLayout.LayoutParams title_tv_params= new RelativeLayout.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
	// Both centring rules apply to the bar, so the heading stays in the middle regardless of the
	// back button.
	title_tv_params.addRule(RelativeLayout.CENTER_HORIZONTAL);	
	title_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);	
	this.title_tv.setLayoutParams(title_tv_params);
	this.title_tv.setTextSize((int)(18f*pro));
	this.title_tv.setTextColor(Color.parseColor("#ffffff"));
	this.title_tv.setText("请选择");
	this.relativelayout2.addView( title_tv );
		
	this.scrollview5     = new ScrollView( context) ;
	this.scrollview5.setId(5) ;

	// FILL_PARENT height lets the ScrollView take everything below the 44-dip bar.
	LinearLayout.LayoutParams scrollview5_params= new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT,0);		
	this.scrollview5.setLayoutParams(scrollview5_params);
	this.addView( scrollview5 );
		
	this.body     = new LinearLayout( context) ;
	this.body.setId(6) ;

	// FrameLayout params are used because ScrollView is a FrameLayout subclass and lays its child
	// out with that type; WRAP_CONTENT height lets the body grow past the screen so it can scroll.
	FrameLayout.LayoutParams body_params= new FrameLayout.LayoutParams(
         FrameLayout.LayoutParams.FILL_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);		
	this.body.setLayoutParams(body_params);		
	this.body.setOrientation( LinearLayout.VERTICAL );		
	// A ScrollView accepts a single direct child, so every form row must be added to body, never
	// to scrollview5.
	this.scrollview5.addView( body );
		
	}float pro = 1;
	float screenW = 0;
	float screenH = 0;
	 /**
	  * Public so callers can add rows to body and attach the back button's handler.
	  */
	 public RelativeLayout relativelayout2;
	 public Button back_btn;
	 public TextView title_tv;
	 public ScrollView scrollview5;
	 public LinearLayout body;

}
