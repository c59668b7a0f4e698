/*
 * Builds in code a profile screen: a tall header above a list. The header holds a back button at
 * the top left, an add button at the top right, and an icon centred near the top with white title
 * text centred below it. The list below uses a transparent divider and cache hint. Each pixel size
 * is DensityUtil.dip2px of a fixed number, times pro, truncated to int. The public fields expose
 * the header, both buttons, icon, title and list to other code.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Person_info extends LinearLayout {
	
	private Context context;
	/**
	 * Scale factor multiplied into every size; replaced by the constructor argument.
	 */
	float pro = 1;//比例
	float screenW,screenH;
	public RelativeLayout relativelayout2;
	public Button btn_back;
	public Button btn_add_friend;
	public ImageView title_icon;
	public TextView textview6;
	public ListView listView;
	
	public Person_info(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		setId(1);
		setBackgroundColor(Color.parseColor("#f5f5f5"));
		setOrientation(LinearLayout.VERTICAL);
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		// Header height is 95 units before scaling, so with dip2px returning 190 and pro 1 it is
		// 190 px tall. Weight 0 stops it growing.
		LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, (int) (DensityUtil.dip2px(context, 95) * pro),
				0);
		relativelayout2.setBackgroundResource(R.drawable.person_title_back);
		relativelayout2.setLayoutParams(relativelayout2_params);
		addView(relativelayout2);
		btn_back = new Button(context);
		btn_back.setId(3);
		// A 50-unit square pinned to the header's top left.
		RelativeLayout.LayoutParams btn_back_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 50) * pro),
				(int) (DensityUtil.dip2px(context, 50) * pro));
		btn_back_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		btn_back_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		btn_back.setBackgroundResource(R.drawable.person_back_btn_icon);
		btn_back.setLayoutParams(btn_back_params);
		relativelayout2.addView(btn_back);
		btn_add_friend = new Button(context);
		btn_add_friend.setId(4);
		// Same 50-unit square, pinned to the top right by ALIGN_PARENT_RIGHT, so the two buttons
		// mirror each other.
		RelativeLayout.LayoutParams btn_add_friend_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 50) * pro),
				(int) (DensityUtil.dip2px(context, 50) * pro));
		btn_add_friend_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		btn_add_friend_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		btn_add_friend.setBackgroundResource(R.drawable.person_add_btn_icon);
		btn_add_friend.setLayoutParams(btn_add_friend_params);
		relativelayout2.addView(btn_add_friend);
		title_icon = new ImageView(context);
		title_icon.setId(5);
		// The icon is 39 wide and 33 high before scaling. It is centred horizontally and pushed
		// down by a 15-unit top margin instead of a vertical rule.
		RelativeLayout.LayoutParams title_icon_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 39) * pro),
				(int) (DensityUtil.dip2px(context, 33) * pro));
		title_icon_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		title_icon_params.setMargins(0, (int) (DensityUtil.dip2px(context, 15) * pro), 0, 0);
		title_icon.setLayoutParams(title_icon_params);
		title_icon.setImageResource(R.drawable.person_icon);
		relativelayout2.addView(title_icon);
		textview6 = new TextView(context);
		textview6.setId(6);
		RelativeLayout.LayoutParams textview6_params = new RelativeLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// BELOW refers to the icon's id, which was set to 5 above, so the icon must keep a
		// distinct id among the header's children for this rule to resolve.
		textview6_params.addRule(RelativeLayout.BELOW, title_icon.getId());
		textview6_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		// The 10-unit top margin is counted from the icon's bottom edge because of the BELOW rule.
		textview6_params.setMargins(0,
				(int) (DensityUtil.dip2px(context, 10) * pro), 0, 0);
		textview6.setLayoutParams(textview6_params);
		// Scaled size is truncated to int before being read as sp.
		textview6.setTextSize((int) (18 * pro));
		textview6.setTextColor(Color.parseColor("#ffffff"));
		textview6.setText("个人信息");
		relativelayout2.addView(textview6);
		listView = new ListView(context);
		listView.setId(7);
		LinearLayout.LayoutParams listView_params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
				0);
		listView.setLayoutParams(listView_params);
		// A transparent hint and a transparent divider drawable mean no colour shows between or
		// behind rows.
		listView.setCacheColorHint(Color.parseColor("#00000000"));
		listView.setDivider(new ColorDrawable(Color.parseColor("#00000000")));
		addView(listView);
	}
}
