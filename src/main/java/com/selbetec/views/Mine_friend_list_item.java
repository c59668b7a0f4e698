/*
 * Builds one list row in code: a vertical LinearLayout holding a RelativeLayout whose height is
 * dip2px(50) times pro. Inside it, name and phone sit at the top-left and bottom-left, type and
 * city sit on the right, and a square phone_btn is pinned to the bottom-right corner. The 44-unit
 * right margins on type and city keep their text clear of that button. The public fields let the
 * caller set each row's text and handle the button.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Mine_friend_list_item extends LinearLayout {
	private Context context;
	float pro=1.0f;
	float screenW;
	float screenH;
	public android.widget.RelativeLayout relativelayout2;
	public android.widget.TextView name;
	public android.widget.TextView phone;
	public android.widget.TextView type;
	public android.widget.TextView city;
	public android.widget.Button phone_btn;
	public Mine_friend_list_item(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context=context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		// Ids 1 to 7 are unique inside one row, but every row built from this class repeats them.
		setId(1);
		
		setOrientation(LinearLayout.VERTICAL);
		
		{
			 relativelayout2=new android.widget.RelativeLayout(context);
			relativelayout2.setId(2);
			// The row is sized from 50 while phone_btn is sized from 44 with the same dip2px and
			// pro. At equal density this leaves a gap of about 6 scaled units above the button.
			LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int)(DensityUtil.dip2px(context, 50)*pro),0.0f);
			
			
			relativelayout2.setLayoutParams(relativelayout2_params);
			addView(relativelayout2);
			
			
			
			
			
			{
				 name=new android.widget.TextView(context);
				name.setId(3);
				RelativeLayout.LayoutParams name_params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				name_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				name_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				// The scaled left margin of 5 and top margin of 3 move the name off the row's
				// corner; phone mirrors this at the bottom-left.
				name_params.setMargins((int)(DensityUtil.dip2px(context, 5)*pro),(int)(DensityUtil.dip2px(context, 3)*pro),0,0);
				
				
				name.setLayoutParams(name_params);
				// Only name gets an explicit size; the other three labels keep the TextView
				// default.
				name.setTextSize((int)(20*pro));
				name.setTextColor(Color.parseColor("#000000"));
				name.setText("王老五");
				relativelayout2.addView(name);
			}
			
			
			{
				 phone=new android.widget.TextView(context);
				phone.setId(4);
				RelativeLayout.LayoutParams phone_params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				phone_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				phone_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				phone_params.setMargins((int)(DensityUtil.dip2px(context, 5)*pro), 0,0,(int)(DensityUtil.dip2px(context, 3)*pro));
				
				
				phone.setLayoutParams(phone_params);
				phone.setTextColor(Color.parseColor("#575757"));
				phone.setText("13888888888");
				relativelayout2.addView(phone);
			}
			
			
			
			
			
			
			{
				 type=new android.widget.TextView(context);
				type.setId(5);
				RelativeLayout.LayoutParams type_params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				// The top, right and bottom rules together stretch type to the full row height, so
				// its text draws from the top, below the 5-unit top margin.
				type_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				type_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				type_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// The right margin equals the 44-unit button width, so the text ends where the
				// button begins.
				type_params.setMargins(0, (int)(DensityUtil.dip2px(context, 5)*pro), (int)(DensityUtil.dip2px(context, 44)*pro),0);
				
				
				type.setLayoutParams(type_params);
				type.setTextColor(Color.parseColor("#000000"));
				type.setText("个人会员 - 我是货主");
				relativelayout2.addView(type);
			}
			
			
			
			
			
			
			
			{
				 city=new android.widget.TextView(context);
				city.setId(6);
				RelativeLayout.LayoutParams city_params = new RelativeLayout.LayoutParams(
						RelativeLayout.LayoutParams.WRAP_CONTENT,
						RelativeLayout.LayoutParams.WRAP_CONTENT);
				city_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				city_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				// Uses the same 44-unit right margin as type to stay left of the button; the
				// 3-unit bottom margin matches phone on the left.
				city_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 44)*pro),(int)(DensityUtil.dip2px(context, 3)*pro));
				
				city.setLayoutParams(city_params);
				city.setTextColor(Color.parseColor("#575757"));
				city.setText("江苏南通");
				relativelayout2.addView(city);
			}
			
			
			
			{
				 phone_btn=new android.widget.Button(context);
				phone_btn.setId(7);
				RelativeLayout.LayoutParams phone_btn_params = new RelativeLayout.LayoutParams(
						(int)(DensityUtil.dip2px(context, 44)*pro),
						(int)(DensityUtil.dip2px(context, 44)*pro));
				
				phone_btn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				phone_btn_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				
				
				
				phone_btn.setBackgroundResource(R.drawable.phone_btn);
				
				
				phone_btn.setLayoutParams(phone_btn_params);
				// Not focusable, so the button does not take focus from the list row and row
				// clicks still reach the list; the button itself stays clickable.
				phone_btn.setFocusable(false);
				relativelayout2.addView(phone_btn);
			}		
			
		}
		
	
	}
}
