/*
 * Builds one search-result row entirely in code as a vertical LinearLayout holding two horizontal
 * strips. The upper strip shows a coloured category tag, a fixed-width single-line title, a small
 * clock icon and a time; the lower strip shows a single-line content text followed by a square
 * phone button. All sizes are dip2px values multiplied by the pro factor passed to the
 * constructor. The children are public fields, so the code that creates a row overwrites the
 * placeholder texts and attaches listeners after construction.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Search_list_item extends LinearLayout {
 
private Context context;

	
    /**
     * pro scales every size and text size built below; width and height are only stored in fields.
     */
    public Search_list_item(Context context,float pro,float width,float height) {
        super( context) ;

        this.context   = context;
        this.pro       = pro;
        this.screenW   = width;
        this.screenH   = height;

	// Ids 1 to 9 are set in tree order, so each is unique only within one row; separate rows reuse
	// the same ids.
	setId(1) ;

	this.setBackgroundColor( Color.parseColor("#f5f5f5"));
	this.setOrientation( LinearLayout.VERTICAL);
	    
	this.linearlayout2     = new LinearLayout( context) ;
	this.linearlayout2.setId(2) ;

	// The third argument is the layout weight, so this strip keeps its scaled 20-dip height
	// instead of sharing leftover space.
	LinearLayout.LayoutParams linearlayout2_params= new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context ,20)*pro),0);
	// Left 10, top 5 and right 5, each scaled by pro; there is no bottom margin, so the lower
	// strip sits directly underneath.
	linearlayout2_params.setMargins(	(int)(DensityUtil.dip2px(context,10 )*pro),	(int)(DensityUtil.dip2px(context,5 )*pro),	(int)(DensityUtil.dip2px(context,5 )*pro),	0) ;
	this.linearlayout2.setLayoutParams(linearlayout2_params);		
	this.linearlayout2.setOrientation( LinearLayout.HORIZONTAL );		
	this.addView( linearlayout2 );
		
	this.category_tv 	 = new TextView( context) ;
	this.category_tv.setId(3) ;

	LinearLayout.LayoutParams category_tv_params= new LinearLayout.LayoutParams(
	       LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,0);
	category_tv_params.gravity = Gravity.CENTER_VERTICAL;
	this.category_tv.setLayoutParams(category_tv_params);
	// setTextSize gets a truncated int: with pro = 1.5, 13 × 1.5 = 19.5 becomes 19, and with pro =
	// 0.8, 10.4 becomes 10.
	this.category_tv.setTextSize((int)(13f*pro));
	this.category_tv.setTextColor(Color.parseColor("#ff660e"));
	this.category_tv.setText("[货源]");
	this.linearlayout2.addView( category_tv );
		
	this.title_tv 	 = new TextView( context) ;
	this.title_tv.setId(4) ;

	LinearLayout.LayoutParams title_tv_params= new LinearLayout.LayoutParams(
        (int)(DensityUtil.dip2px(context,215 )*pro),LinearLayout.LayoutParams.WRAP_CONTENT,0);
	title_tv_params.gravity = Gravity.CENTER_VERTICAL;
	this.title_tv.setLayoutParams(title_tv_params);
	this.title_tv.setTextSize((int)(13f*pro));
	this.title_tv.setTextColor(Color.parseColor("#000000"));
	this.title_tv.setText("苏州市某某县-南京市栖霞区");
	this.title_tv.setSingleLine( true );
	this.title_tv.setEllipsize(TextUtils.TruncateAt.END);
	this.linearlayout2.addView( title_tv );
		
	this.imageview5     = new ImageView( context) ;
	this.imageview5.setId(5) ;

	LinearLayout.LayoutParams imageview5_params= new LinearLayout.LayoutParams(
      (int)(DensityUtil.dip2px(context ,9)*pro),(int)(DensityUtil.dip2px(context ,9)*pro),0);
	imageview5_params.gravity = Gravity.CENTER_VERTICAL;
	this.imageview5.setLayoutParams(imageview5_params);		
	this.imageview5.setImageResource( R.drawable.clock_icon);
	this.linearlayout2.addView( imageview5 );
		
	this.time_tv 	 = new TextView( context) ;
	this.time_tv.setId(6) ;

	LinearLayout.LayoutParams time_tv_params= new LinearLayout.LayoutParams(
	      LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT,0);
	time_tv_params.gravity = Gravity.CENTER_VERTICAL;
	// A scaled 2-dip left margin is the only gap between the clock icon and the time text.
	time_tv_params.setMargins(	(int)(DensityUtil.dip2px(context,2 )*pro),	0,	0,	0) ;
	this.time_tv.setLayoutParams(time_tv_params);
	this.time_tv.setTextSize((int)(9f*pro));
	this.time_tv.setTextColor(Color.parseColor("#585c6d"));
	this.time_tv.setText("08:00:00");
	this.linearlayout2.addView( time_tv );
		
	this.linearlayout7     = new LinearLayout( context) ;
	this.linearlayout7.setId(7) ;

	LinearLayout.LayoutParams linearlayout7_params= new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context ,44)*pro),0);
	linearlayout7_params.setMargins(	(int)(DensityUtil.dip2px(context,10 )*pro),	0,	0,	0) ;
	this.linearlayout7.setGravity( Gravity.CENTER_VERTICAL );		
	this.linearlayout7.setLayoutParams(linearlayout7_params);		
	this.linearlayout7.setOrientation( LinearLayout.HORIZONTAL );		
	this.addView( linearlayout7 );
		
	this.content_tv 	 = new TextView( context) ;
	this.content_tv.setId(8) ;

	LinearLayout.LayoutParams content_tv_params= new LinearLayout.LayoutParams(
      (int)(DensityUtil.dip2px(context ,265)*pro),LinearLayout.LayoutParams.WRAP_CONTENT,0);		
	this.content_tv.setLayoutParams(content_tv_params);
	this.content_tv.setTextSize((int)(15f*pro));
	this.content_tv.setText( "TextView");
	this.content_tv.setTextColor(Color.parseColor("#575757"));
	this.content_tv.setSingleLine( true );
	this.content_tv.setEllipsize(TextUtils.TruncateAt.END);
	this.linearlayout7.addView( content_tv );
		
	this.phone_btn          =new Button( context);
	this.phone_btn.setId(9) ;

	LinearLayout.LayoutParams phone_btn_params= new LinearLayout.LayoutParams(
      (int)(DensityUtil.dip2px(context ,44)*pro),(int)(DensityUtil.dip2px(context ,44)*pro),0);
	phone_btn_params.gravity = Gravity.RIGHT;
	
	this.phone_btn.setBackgroundResource(R.drawable.phone_btn);
	this.phone_btn.setLayoutParams(phone_btn_params);
	// not focusable so the enclosing list row stays clickable
	this.phone_btn.setFocusable(false);
	this.linearlayout7.addView(phone_btn);
		
	}
    /**
     * These initialisers run before the constructor body, so the assignments made there replace
     * pro = 1.
     */
    float pro     	= 1;
    float screenW  	= 0;
    float screenH   	= 0;
    /**
     * Public so the code using the row can set texts, the icon and the phone click handler
     * directly.
     */
    public LinearLayout linearlayout2;
    public TextView category_tv;
    public TextView title_tv;
    public ImageView imageview5;
    public TextView time_tv;
    public LinearLayout linearlayout7;
    public TextView content_tv;
    public Button phone_btn;
    
}
