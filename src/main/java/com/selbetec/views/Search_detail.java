/*
 * Builds a detail page entirely in code: a 44-unit title bar pinned to the top, a list of detail
 * rows, and a 50-unit contact footer pinned to the bottom. The footer holds a name and phone block
 * followed by three icon buttons. Sizes and margins go through dip2px, are multiplied by pro and
 * are cast to int, and text sizes are multiplied by pro directly, so one factor rescales the whole
 * page. All views are built and attached in the constructor and are then reachable through the
 * public fields. The list sits between the bar and the footer because of margins equal to their
 * heights, not because of relative rules.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Search_detail extends RelativeLayout
{
	public RelativeLayout relativelayout2;
	public Button back_btn;
	public TextView textview4;
	public ListView listView;
	public LinearLayout linearlayout6;
	public LinearLayout linearlayout7;
	public TextView contact_username;
	public TextView contact_mobilephone;
	public Button contact_look_icon;
	public Button contact_phone_icon;
	public Button contact_contact_icon;
	
	private Context context;
	/**
	 * Scale factor applied after dip2px to every size and margin, and applied directly to text
	 * sizes. A value of 1.0 leaves the converted values unchanged.
	 */
	float pro=1.0f;
	float screenW;
	float screenH;
	
	public Search_detail(Context c,float pro,float screenW,float screenH)
	{
		super(c);
		this.context =c;
		this.pro =pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		// Ids 1 to 12 are set here and on each child. No layout rule in this class refers to them,
		// so positions come only from parent alignment and margins.
		this.setId(1);
		int bgcolor = Color.parseColor("#f5f5f5");
		this.setBackgroundColor(bgcolor);

		
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		// Inside this RelativeLayout subclass, the bare LayoutParams means
		// RelativeLayout.LayoutParams. For example, if dip2px gives 88 for 44 and pro is 1.5, the
		// bar is (int)(88*1.5) = 132 px tall.
		LayoutParams relativelayout2_params = new LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 44f)*pro));
		relativelayout2_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		relativelayout2.setBackgroundResource(R.drawable.title_back);
		relativelayout2.setLayoutParams(relativelayout2_params);
		this.addView(relativelayout2);
		
		back_btn = new Button(context);
		back_btn.setId(3);
		LayoutParams back_btn_params = new LayoutParams((int)(DensityUtil.dip2px(context, 44f)*pro),(int)(DensityUtil.dip2px(context, 44f)*pro));
		back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		back_btn.setBackgroundResource(R.drawable.back_btn);
		back_btn.setLayoutParams(back_btn_params);
		relativelayout2.addView(back_btn);
		
		textview4 = new TextView(context);
		textview4.setId(4);
		LayoutParams textview4_params = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview4_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textview4_params.addRule(RelativeLayout.CENTER_VERTICAL);
		textview4.setLayoutParams(textview4_params);
		// setTextSize receives scaled pixels here, and the int cast drops the fraction: pro 1.3
		// gives (int)23.4 = 23.
		textview4.setTextSize((int)(18f*pro));
		int textview4_textcolor = Color.parseColor("#ffffff");
		textview4.setTextColor(textview4_textcolor);
		textview4.setText("内容详细");
		relativelayout2.addView(textview4);
		
		listView = new ListView(context);
		listView.setId(5);
		LayoutParams listView_params = new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		
		// No BELOW or ABOVE rule places the list. The top margin equals the title bar height (44)
		// and the bottom margin equals the footer height (50), so a bar that is resized needs the
		// matching margin changed, or rows slide under it.
		listView_params.setMargins(0, (int)(DensityUtil.dip2px(context, 44f)*pro),0, (int)(DensityUtil.dip2px(context, 50f)*pro));
		listView.setLayoutParams(listView_params);
		int color = Color.parseColor("#e9e9e9");
		listView.setDivider(new ColorDrawable(color));
		// Any pro below 1 truncates this to 0, which leaves no divider line; pro from 1.0 up to
		// 1.99 gives 1 px.
		listView.setDividerHeight((int)(1*pro));
		// A fully transparent cache hint keeps the list from painting a solid colour behind rows
		// while scrolling, so the #f5f5f5 background shows through.
		listView.setCacheColorHint(Color.parseColor("#00000000"));
		this.addView(listView);
		
		linearlayout6 = new LinearLayout(context);
		linearlayout6.setId(6);
		// The footer height of 50 matches the list's bottom margin. Each icon button's top margin
		// (4), height (44) and bottom margin (2) also add up to 50.
		LayoutParams linearlayout6_params = new LayoutParams(LayoutParams.MATCH_PARENT,(int)(DensityUtil.dip2px(context, 50f)*pro));
		linearlayout6_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		linearlayout6.setBackgroundResource(R.drawable.search_detail_contact_back);
		linearlayout6.setLayoutParams(linearlayout6_params);
		linearlayout6.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(linearlayout6);
		
		linearlayout7 = new LinearLayout(context);
		linearlayout7.setId(7);
		// The fixed 162-unit width with weight 0 keeps this text block from stretching. Adding
		// three buttons of 3 + 44 + 3 = 50 each, the footer content totals 162 + 150 = 312 before
		// conversion.
		LinearLayout.LayoutParams linearlayout7_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 162f)*pro),LayoutParams.MATCH_PARENT, 0.0F);
	
		linearlayout7.setLayoutParams(linearlayout7_params);
		linearlayout7.setOrientation(LinearLayout.VERTICAL);
		linearlayout6.addView(linearlayout7);
		
		contact_username = new TextView(context);
		contact_username.setId(8);
		LinearLayout.LayoutParams contact_username_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0.0F);
		contact_username_params.setMargins((int)(DensityUtil.dip2px(context, 8f)*pro), (int)(DensityUtil.dip2px(context, 10f)*pro), 0,0);
		contact_username.setLayoutParams(contact_username_params);
		contact_username.setTextSize((int)(12f*pro));
		int contact_username_textcolor = Color.parseColor("#000000");
		contact_username.setTextColor(contact_username_textcolor);
		contact_username.setText("TextView");
		linearlayout7.addView(contact_username);
		
		contact_mobilephone = new TextView(context);
		contact_mobilephone.setId(9);
		LinearLayout.LayoutParams contact_mobilephone_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT,0.0F);
		contact_mobilephone_params.setMargins((int)(DensityUtil.dip2px(context, 8f)*pro), (int)(DensityUtil.dip2px(context, 5f)*pro), 0,0);
		contact_mobilephone.setLayoutParams(contact_mobilephone_params);
		contact_mobilephone.setTextSize((int)(12f*pro));
		int contact_mobilephone_textcolor = Color.parseColor("#939392");
		contact_mobilephone.setTextColor(contact_mobilephone_textcolor);
		contact_mobilephone.setText("13888888888");
		linearlayout7.addView(contact_mobilephone);
		
		contact_look_icon = new Button(context);
		contact_look_icon.setId(10);
		LinearLayout.LayoutParams contact_look_icon_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44f)*pro),(int)(DensityUtil.dip2px(context, 44f)*pro),0.0F);
		// Margins are 3 left, 4 top, 3 right and 2 bottom, and the next two buttons repeat the
		// same values so all three are spaced evenly.
		contact_look_icon_params.setMargins((int)(DensityUtil.dip2px(context, 3f)*pro), (int)(DensityUtil.dip2px(context, 4f)*pro), (int)(DensityUtil.dip2px(context, 3f)*pro),(int)(DensityUtil.dip2px(context, 2f)*pro));
		contact_look_icon.setBackgroundResource(R.drawable.search_detail_footer_look_icon);
		contact_look_icon.setLayoutParams(contact_look_icon_params);
		linearlayout6.addView(contact_look_icon);
		
		contact_phone_icon = new Button(context);
		contact_phone_icon.setId(11);
		LinearLayout.LayoutParams contact_phone_icon_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44f)*pro),(int)(DensityUtil.dip2px(context, 44f)*pro),0.0F);
		contact_phone_icon_params.setMargins((int)(DensityUtil.dip2px(context, 3f)*pro), (int)(DensityUtil.dip2px(context, 4f)*pro), (int)(DensityUtil.dip2px(context, 3f)*pro),(int)(DensityUtil.dip2px(context, 2f)*pro));
		contact_phone_icon.setBackgroundResource(R.drawable.search_detail_footer_phone_icon);
		contact_phone_icon.setLayoutParams(contact_phone_icon_params);
		linearlayout6.addView(contact_phone_icon);
		
		contact_contact_icon = new Button(context);
		contact_contact_icon.setId(12);
		LinearLayout.LayoutParams contact_contact_icon_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44f)*pro),(int)(DensityUtil.dip2px(context, 44f)*pro),0.0F);
		contact_contact_icon_params.setMargins((int)(DensityUtil.dip2px(context, 3f)*pro), (int)(DensityUtil.dip2px(context, 4f)*pro), (int)(DensityUtil.dip2px(context, 3f)*pro),(int)(DensityUtil.dip2px(context, 2f)*pro));
		contact_contact_icon.setBackgroundResource(R.drawable.search_detail_footer_contact_icon);
		contact_contact_icon.setLayoutParams(contact_contact_icon_params);
		linearlayout6.addView(contact_contact_icon);
		
	}
}
