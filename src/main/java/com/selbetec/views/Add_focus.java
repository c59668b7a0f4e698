/*
 * Builds in code a form screen: a header with a back button and title, then a vertical column of
 * four rows. The first three rows, labelled category, departure place and arrival place, share one
 * pattern. A wide centered button is added first as the row's box, and a left icon, a grey label,
 * a right arrow and a right-aligned value text are laid over it. The fourth row holds a single
 * orange add button. The value texts and buttons are public fields, so other code shows the
 * current choices and attaches click handling after construction. Every size is a
 * DensityUtil.dip2px result scaled by pro.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Add_focus extends LinearLayout {
	private Context context;
	float pro=1f;
	float screenW;
	float screenH;
	public RelativeLayout relativelayout2;
	public Button back_btn;
	public TextView textview4;
	
	public LinearLayout linearlayout5;
	public RelativeLayout relativelayout6;
	public Button category_btn;
	public ImageView imageview8;
	public TextView textview9;
	public ImageView imageview10;
	public TextView category_content;
	public RelativeLayout relativelayout12;
	public Button origin_btn;
	public ImageView imageview14;
	public TextView textview15;
	public ImageView imageview16;
	public TextView start_content;
	public RelativeLayout relativelayout18;
	public Button destination_btn;
	public ImageView imageview20;
	public TextView textview21;
	public ImageView imageview22;
	public TextView end_content;
	public RelativeLayout relativelayout24;
	public Button add_btn;
	/**
	 * Views are created and added top to bottom. Within each RelativeLayout row, the add order is
	 * also the drawing order, so the button added first is drawn beneath the icon and texts added
	 * after it.
	 */
	public Add_focus(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		this.setId(1);
		// This light grey shows through the gaps that the row margins leave between the white
		// boxes.
		this.setBackgroundColor(Color.parseColor("#f5f5f5"));
		
		this.setOrientation(LinearLayout.VERTICAL);
		
		relativelayout2 = new RelativeLayout(context);
		relativelayout2.setId(2);
		LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
			LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 44)*pro),0
		);
		relativelayout2.setBackgroundResource(R.drawable.title_back);
		relativelayout2.setLayoutParams(relativelayout2_params);
		
		this.addView(relativelayout2);

		back_btn = new Button(context);
		back_btn.setId(3);
		RelativeLayout.LayoutParams back_btn_params =
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 44)*pro),(int)(DensityUtil.dip2px(context, 44)*pro));
		back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
		back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		back_btn.setBackgroundResource(R.drawable.back_btn);
		back_btn.setLayoutParams(back_btn_params);
		relativelayout2.addView(back_btn);

		textview4 = new TextView(context);
		textview4.setId(4);
		RelativeLayout.LayoutParams textview4_params = 
		new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview4_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		textview4_params.addRule(RelativeLayout.CENTER_VERTICAL);
		textview4.setLayoutParams(textview4_params);
		// The int cast truncates the scaled size, for example 18 with pro 1.1 gives 19.8 and
		// becomes 19.
		textview4.setTextSize((int)(18*pro));
		textview4.setTextColor(Color.parseColor("#ffffff"));
		textview4.setText("添加关注城市");
		relativelayout2.addView(textview4);

		linearlayout5 = new LinearLayout(context);
		linearlayout5.setId(5);
		// FILL_PARENT with weight 0 makes this column take the height remaining below the header.
		// Its rows then stack from the top of that space.
		LinearLayout.LayoutParams linearlayout5_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,0);
		linearlayout5.setLayoutParams(linearlayout5_params);
		linearlayout5.setOrientation(LinearLayout.VERTICAL);
		this.addView(linearlayout5);
		
		relativelayout6 = new RelativeLayout(context);
		relativelayout6.setId(6);
		// Rows use WRAP_CONTENT height, so each row is as tall as its tallest child, the 47-unit
		// button. The top margins of 24, 14, 3 and 24 units for the four rows set the vertical
		// spacing.
		LinearLayout.LayoutParams relativelayout6_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,0);
		relativelayout6_params.setMargins(0, (int)(DensityUtil.dip2px(context, 24)*pro),0, 0);
		relativelayout6.setLayoutParams(relativelayout6_params);
		linearlayout5.addView(relativelayout6);

		category_btn = new Button(context);
		category_btn.setId(7);
		RelativeLayout.LayoutParams category_btn_params =
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 280)*pro),(int)(DensityUtil.dip2px(context, 47)*pro));
		category_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		category_btn.setBackgroundResource(R.drawable.white_around_back);
		category_btn.setLayoutParams(category_btn_params);
		relativelayout6.addView(category_btn);
		
		imageview8 = new ImageView(context);
		imageview8.setId(8);
		RelativeLayout.LayoutParams imageview8_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 24)*pro),(int)(DensityUtil.dip2px(context, 21)*pro));
		imageview8_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// Margins count from the row's edges, not from the centered button's edges. The icon sits
		// 30 units in from the full-width row's left side.
		imageview8_params.setMargins((int)(DensityUtil.dip2px(context, 30)*pro), 0, 0, 0);
		imageview8.setLayoutParams(imageview8_params);
		imageview8.setImageResource(R.drawable.search_category_icon);
		relativelayout6.addView(imageview8);
		
		textview9 = new TextView(context);
		textview9.setId(9);
		RelativeLayout.LayoutParams textview9_params = 
		new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview9_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The label starts at 56 units: the icon's 30-unit margin plus its 24-unit width ends at
		// 54, leaving a 2-unit gap before the text.
		textview9_params.setMargins((int)(DensityUtil.dip2px(context, 56)*pro), 0, 0, 0);
		textview9.setLayoutParams(textview9_params);
		textview9.setTextSize((int)(15*pro));
		textview9.setTextColor(Color.parseColor("#8c8b8b"));
		textview9.setText("分类");
		relativelayout6.addView(textview9);
		
		imageview10 = new ImageView(context);
		imageview10.setId(10);
		RelativeLayout.LayoutParams imageview10_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 8)*pro),(int)(DensityUtil.dip2px(context, 13)*pro));
		imageview10_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		imageview10_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The arrow's right edge is 30 units from the row's right edge. With its 8-unit width, it
		// spans 30 to 38 units from the right.
		imageview10_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 30)*pro), 0);
		imageview10.setLayoutParams(imageview10_params);
		imageview10.setImageResource(R.drawable.search_triangle_right_gray);
		
		relativelayout6.addView(imageview10);

		category_content = new TextView(context);
		category_content.setId(11);
		RelativeLayout.LayoutParams category_content_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 180)*pro),LayoutParams.WRAP_CONTENT);
		category_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		category_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The value text is 180 units wide with a 40-unit right margin, so it ends 2 units left of
		// the arrow, which ends at 38.
		category_content_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 40)*pro), 0);
		// Right gravity keeps short values pressed against the arrow side of the 180-unit box.
		category_content.setGravity(Gravity.RIGHT);
		category_content.setLayoutParams(category_content_params);
		category_content.setTextSize((int)(15*pro));
		// This fixed default category text is shown before any choice is made. No text color is
		// set, unlike the grey labels, so the theme's default color applies.
		category_content.setText("全部");
		category_content.setSingleLine(true);
		// TextView runs marquee scrolling only while the view is selected. Otherwise, a value
		// longer than 180 units stays clipped at that width on its single line.
		category_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		
		relativelayout6.addView(category_content);
		
		relativelayout12 = new RelativeLayout(context);
		relativelayout12.setId(12);
		LinearLayout.LayoutParams relativelayout12_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,0);
		// There are 14 units between the category row and the departure row.
		relativelayout12_params.setMargins(0, (int)(DensityUtil.dip2px(context, 14)*pro),0, 0);
		relativelayout12.setLayoutParams(relativelayout12_params);
		linearlayout5.addView(relativelayout12);

		origin_btn = new Button(context);
		origin_btn.setId(13);
		RelativeLayout.LayoutParams origin_btn_params =
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 280)*pro),(int)(DensityUtil.dip2px(context, 47)*pro));
		origin_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		origin_btn.setBackgroundResource(R.drawable.white_around_back);
		origin_btn.setLayoutParams(origin_btn_params);
		relativelayout12.addView(origin_btn);
		
		imageview14 = new ImageView(context);
		imageview14.setId(14);
		RelativeLayout.LayoutParams imageview14_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 24)*pro),(int)(DensityUtil.dip2px(context, 21)*pro));
		imageview14_params.addRule(RelativeLayout.CENTER_VERTICAL);
		imageview14_params.setMargins((int)(DensityUtil.dip2px(context, 30)*pro), 0, 0, 0);
		imageview14.setLayoutParams(imageview14_params);
		imageview14.setImageResource(R.drawable.search_addr_icon);
		relativelayout12.addView(imageview14);
		
		textview15 = new TextView(context);
		textview15.setId(15);
		RelativeLayout.LayoutParams textview15_params = 
		new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview15_params.addRule(RelativeLayout.CENTER_VERTICAL);
		textview15_params.setMargins((int)(DensityUtil.dip2px(context, 56)*pro), 0, 0, 0);
		textview15.setLayoutParams(textview15_params);
		textview15.setTextSize((int)(15*pro));
		textview15.setTextColor(Color.parseColor("#8c8b8b"));
		textview15.setText("出发地");
		relativelayout12.addView(textview15);
		
		imageview16 = new ImageView(context);
		imageview16.setId(16);
		RelativeLayout.LayoutParams imageview16_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 8)*pro),(int)(DensityUtil.dip2px(context, 13)*pro));
		imageview16_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		imageview16_params.addRule(RelativeLayout.CENTER_VERTICAL);
		imageview16_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 30)*pro), 0);
		imageview16.setLayoutParams(imageview16_params);
		imageview16.setImageResource(R.drawable.search_triangle_right_gray);
		// The arrow repeats the category row's layout: 8 by 13 units, 30 units in from the right.
		relativelayout12.addView(imageview16);

		start_content = new TextView(context);
		start_content.setId(17);
		RelativeLayout.LayoutParams start_content_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 180)*pro),LayoutParams.WRAP_CONTENT);
		start_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		start_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
		start_content_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 40)*pro), 0);
		start_content.setGravity(Gravity.RIGHT); 
		start_content.setLayoutParams(start_content_params);
		start_content.setTextSize((int)(15*pro));
		// The value starts empty, unlike the category value, so the row shows only its label and
		// arrow until text is set through start_content.
		start_content.setText("");
		start_content.setSingleLine(true);
		start_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		
		relativelayout12.addView(start_content);
		
		relativelayout18 = new RelativeLayout(context);
		relativelayout18.setId(18);
		LinearLayout.LayoutParams relativelayout18_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,0);
		// A margin of only 3 units places the arrival box almost directly under the departure box,
		// so the two read as a pair.
		relativelayout18_params.setMargins(0, (int)(DensityUtil.dip2px(context, 3)*pro), 0, 0);
		relativelayout18.setLayoutParams(relativelayout18_params);
		linearlayout5.addView(relativelayout18);

		destination_btn = new Button(context);
		destination_btn.setId(19);
		RelativeLayout.LayoutParams destination_btn_params =
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 280)*pro),(int)(DensityUtil.dip2px(context, 47)*pro));
		destination_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		destination_btn.setBackgroundResource(R.drawable.white_around_back);
		destination_btn.setLayoutParams(destination_btn_params);
		relativelayout18.addView(destination_btn);
		
		imageview20 = new ImageView(context);
		imageview20.setId(20);
		RelativeLayout.LayoutParams imageview20_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 24)*pro),(int)(DensityUtil.dip2px(context, 21)*pro));
		imageview20_params.addRule(RelativeLayout.CENTER_VERTICAL);
		imageview20_params.setMargins((int)(DensityUtil.dip2px(context, 30)*pro), 0, 0, 0);
		imageview20.setLayoutParams(imageview20_params);
		imageview20.setImageResource(R.drawable.search_addr_icon);
		relativelayout18.addView(imageview20);
		
		textview21 = new TextView(context);
		textview21.setId(21);
		RelativeLayout.LayoutParams textview21_params = 
		new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview21_params.addRule(RelativeLayout.CENTER_VERTICAL);
		textview21_params.setMargins((int)(DensityUtil.dip2px(context, 56)*pro), 0, 0, 0);
		textview21.setLayoutParams(textview21_params);
		textview21.setTextSize((int)(15*pro));
		textview21.setTextColor(Color.parseColor("#8c8b8b"));
		textview21.setText("到达地");
		relativelayout18.addView(textview21);
		
		imageview22 = new ImageView(context);
		imageview22.setId(22);
		RelativeLayout.LayoutParams imageview22_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 8)*pro),(int)(DensityUtil.dip2px(context, 13)*pro));
		imageview22_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		imageview22_params.addRule(RelativeLayout.CENTER_VERTICAL);
		imageview22_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 30)*pro), 0);
		imageview22.setLayoutParams(imageview22_params);
		imageview22.setImageResource(R.drawable.search_triangle_right_gray);
		relativelayout18.addView(imageview22);

		end_content = new TextView(context);
		end_content.setId(23);
		RelativeLayout.LayoutParams end_content_params = 
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 180)*pro),LayoutParams.WRAP_CONTENT);
		end_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		end_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The same 40-unit right margin and 180-unit width as the other value texts keep all three
		// values aligned in one column.
		end_content_params.setMargins(0, 0, (int)(DensityUtil.dip2px(context, 40)*pro), 0);
		end_content.setGravity(Gravity.RIGHT); 
		end_content.setLayoutParams(end_content_params);
		end_content.setTextSize((int)(15*pro));
		// The arrival value also starts empty and stays so until other code sets end_content.
		end_content.setText("");
		end_content.setSingleLine(true);
		end_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		relativelayout18.addView(end_content);
		
		relativelayout24 = new RelativeLayout(context);
		relativelayout24.setId(24);
		LinearLayout.LayoutParams relativelayout24_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT,0);
		// The 24-unit gap separates the add button from the field rows, matching the gap above the
		// category row.
		relativelayout24_params.setMargins(0, (int)(DensityUtil.dip2px(context, 24)*pro), 0,0);
		relativelayout24.setLayoutParams(relativelayout24_params);
		linearlayout5.addView(relativelayout24);

		add_btn = new Button(context);
		add_btn.setId(25);
		RelativeLayout.LayoutParams add_btn_params =
		new RelativeLayout.LayoutParams((int)(DensityUtil.dip2px(context, 280)*pro),(int)(DensityUtil.dip2px(context, 47)*pro));
		add_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
		// The add button has the same 280 by 47 size as the field boxes but its own orange
		// background. Nothing is laid over it, so it carries its own white text.
		add_btn.setBackgroundResource(R.drawable.orange_button_back);
		add_btn.setLayoutParams(add_btn_params);
		add_btn.setTextSize((int)(15*pro));
		add_btn.setTextColor(Color.parseColor("#ffffff"));
		add_btn.setText("添加");
		relativelayout24.addView(add_btn);
		
		
	}
}
