/*
 * Builds a home screen in code as a vertical LinearLayout: a fixed-height header strip, then a
 * ScrollView that holds six colored tiles in three rows of two. Every size and margin is a unit
 * constant passed through DensityUtil.dip2px and then multiplied by pro, and every text size is 18
 * times pro cut to an int, so one factor scales the whole screen. The constructor does all the
 * work in one pass. It creates each view, gives it an id from 1 to 29 in creation order, sets its
 * layout params and adds it to its parent. Callers reach the widgets through the public fields,
 * such as the tile buttons for tap handling and marqueetext for the announcement text, which this
 * class never sets.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;
import com.selbetec.customviews.MarqueeView;

public class Home extends LinearLayout{

	/**
	 * Scale factor applied after DensityUtil.dip2px to every dimension and to the 18-unit text
	 * size; the constructor always replaces the default of 1 with its argument.
	 */
	float pro = 1;
	/**
	 * Screen width and height as passed to the constructor; no size in this layout is computed
	 * from them.
	 */
	float screenW,screenH;
	private Context context;
	/**
	 * Header strip (id 2) that holds the logo, the label and the marquee container from left to
	 * right.
	 */
	public LinearLayout linearlayout2;
	public ImageView imageview3;
	public TextView textview4;
	/**
	 * Container for marqueetext, built with the same scaled 235-unit width that its layout params
	 * use.
	 */
	public MarqueeView marqueeview;
	/**
	 * Single-line marquee text inside marqueeview; no text is assigned here, so callers must set
	 * it through this field.
	 */
	public TextView marqueetext;
	/**
	 * Fills the height left below the header, so the tile rows scroll when they are taller than
	 * that space.
	 */
	public ScrollView scrollview7;
	public LinearLayout linearlayout8;
	public LinearLayout linearlayout9;
	public RelativeLayout relativelayout10;
	public TextView textview11;
	/**
	 * Each tile is a RelativeLayout with a colored background, a label TextView and a Button that
	 * covers the whole tile; the six buttons are the public handles for tile taps.
	 */
	public Button home_content_goods_search;
	public RelativeLayout relativelayout13;
	public TextView textview14;
	public Button home_content_car_search;
	public LinearLayout linearlayout16;
	public RelativeLayout relativelayout17;
	public TextView textview18;
	public Button home_content_goods_send;
	public RelativeLayout relativelayout20;
	public TextView textview21;
	public Button home_content_car_send;
	public LinearLayout linearlayout23;
	public RelativeLayout relativelayout24;
	public TextView textview25;
	public Button home_content_mine_send;
	public RelativeLayout relativelayout27;
	public TextView textview28;
	public Button home_content_mine_friend;
	/**
	 * pro scales every size; screenW and screenH are only stored. The order of the addView calls
	 * fixes each child's position in its parent. The header comes before the scroll area, rows go
	 * top to bottom, left tile before right, and in each tile the label comes before its button.
	 */
	public Home(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro = pro;
		this.screenW = screenW;
		this.screenH = screenH;
		// Ids run from 1 to 29 in creation order and are constants, so any two Home instances
		// carry the same ids.
		this.setId(1);
		this.setBackgroundColor(Color.parseColor("#000000"));
		this.setOrientation(LinearLayout.VERTICAL);
		linearlayout2 = new LinearLayout(context);
		linearlayout2.setId(2);
		// Width fills the parent and height is the scaled 50-unit header; for example, with pro
		// 1.5 and dip2px returning 100 the height is (int)(150.0) = 150 pixels.
		LinearLayout.LayoutParams linearlayout2_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 50)*pro));
		// Centers the logo, label and marquee vertically within the 50-unit strip, since each of
		// them is shorter than the strip.
		linearlayout2.setGravity(Gravity.CENTER_VERTICAL);
		
		linearlayout2.setLayoutParams(linearlayout2_params);
		linearlayout2.setOrientation(LinearLayout.HORIZONTAL);
		this.addView(linearlayout2);
		imageview3 = new ImageView(context);
		imageview3.setId(3);
		// Square logo of 33 units per side before scaling, with a 2-unit left margin and no other
		// margin.
		LinearLayout.LayoutParams imageview3_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 33)*pro),(int)(DensityUtil.dip2px(context, 33)*pro));
		imageview3_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),0,0,0);
		imageview3.setLayoutParams(imageview3_params);
		imageview3.setImageResource(R.drawable.logo);
		linearlayout2.addView(imageview3);
		textview4 = new TextView(context);
		textview4.setId(4);
		LinearLayout.LayoutParams textview4_params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview4_params.setMargins((int)(DensityUtil.dip2px(context, 5)*pro),0,(int)(DensityUtil.dip2px(context, 5)*pro),0);
		textview4.setLayoutParams(textview4_params);
		// setTextSize(float) reads the value as scaled pixels, and the int cast truncates: pro 1.1
		// gives (int)19.8 = 19 and pro 0.9 gives (int)16.2 = 16. All labels on this screen use the
		// same rule.
		textview4.setTextSize((int)(18*pro));
		textview4.setTextColor(Color.parseColor("#ffffff"));
		textview4.setText("公告");
		linearlayout2.addView(textview4);
		// The width passed to MarqueeView matches the width in marqueeview_params below, so the
		// view and its params both use the same scaled 235 units.
		marqueeview = new MarqueeView(context,(int)(DensityUtil.dip2px(context, 235)*pro));
		marqueeview.setId(5);
		LinearLayout.LayoutParams marqueeview_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 235)*pro),LayoutParams.WRAP_CONTENT);
		marqueeview.setLayoutParams(marqueeview_params);
		linearlayout2.addView(marqueeview);
		marqueetext = new TextView(context);
		marqueetext.setId(6);
		LinearLayout.LayoutParams marqueetext_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		marqueetext_params.setMargins((int)(DensityUtil.dip2px(context, 5)*pro),0,(int)(DensityUtil.dip2px(context, 5)*pro),0);
		marqueetext.setLayoutParams(marqueetext_params);
		marqueetext.setTextSize((int)(18*pro));
		marqueetext.setTextColor(Color.parseColor("#ffffff"));
		// A single line with TruncateAt.MARQUEE keeps long text on one line and marks its overflow
		// for marquee scrolling instead of wrapping it.
		marqueetext.setSingleLine(true);
		marqueetext.setEllipsize(TextUtils.TruncateAt.MARQUEE);
		marqueeview.addView(marqueetext);
		scrollview7 = new ScrollView(context);
		scrollview7.setId(7);
		// A FILL_PARENT height inside the vertical root takes whatever space the header, added
		// first, leaves below it.
		LinearLayout.LayoutParams scrollview7_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		scrollview7.setLayoutParams(scrollview7_params);
		this.addView(scrollview7);
		linearlayout8 = new LinearLayout(context);
		linearlayout8.setId(8);
		// ScrollView is a FrameLayout, so its one child needs FrameLayout.LayoutParams. A
		// WRAP_CONTENT height lets the column grow to 3 rows × 142 units = 426 units before
		// scaling, and scrolling begins once that exceeds the visible area.
		FrameLayout.LayoutParams linearlayout8_params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		linearlayout8.setLayoutParams(linearlayout8_params);
		linearlayout8.setOrientation(LinearLayout.VERTICAL);
		scrollview7.addView(linearlayout8);
		linearlayout9 = new LinearLayout(context);
		linearlayout9.setId(9);
		// Each row is 142 units tall, and both of its tiles fill that height minus their 2-unit
		// top and bottom margins.
		LinearLayout.LayoutParams linearlayout9_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 142)*pro));
		linearlayout9.setLayoutParams(linearlayout9_params);
		linearlayout9.setOrientation(LinearLayout.HORIZONTAL);
		linearlayout8.addView(linearlayout9);
		relativelayout10 = new RelativeLayout(context);
		relativelayout10.setId(10);
		// Tile width is 156 units with 2-unit margins on every side, so a row of two needs 2 ×
		// (156 + 2 + 2) = 320 units before scaling. Each value is converted and truncated
		// separately, so the pixel total can differ slightly from converting 320 at once.
		LinearLayout.LayoutParams relativelayout10_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 156)*pro),LayoutParams.FILL_PARENT);
		relativelayout10_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro));
		relativelayout10.setBackgroundColor(Color.parseColor("#fb667b"));
		relativelayout10.setLayoutParams(relativelayout10_params);
		linearlayout9.addView(relativelayout10);
		textview11 = new TextView(context);
		textview11.setId(11);
		RelativeLayout.LayoutParams textview11_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// 10-unit margins keep the label off the tile edges; with no alignment rule it sits at the
		// tile's top-left.
		textview11_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro));
		textview11.setLayoutParams(textview11_params);
		textview11.setTextSize((int)(18*pro));
		textview11.setTextColor(Color.parseColor("#ffffff"));
		textview11.setText("找货");
		relativelayout10.addView(textview11);
		home_content_goods_search = new Button(context);
		home_content_goods_search.setId(12);
		// The button fills the whole tile. Because it is added after the label, it is drawn above
		// the label and receives touches anywhere on the tile.
		RelativeLayout.LayoutParams home_content_goods_search_params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		home_content_goods_search_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		home_content_goods_search_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// The tile's look over its color comes from this drawable. The six tiles differ only in
		// color, label text, drawable and ids.
		home_content_goods_search.setBackgroundResource(R.drawable.home_content_goods_search);
		home_content_goods_search.setLayoutParams(home_content_goods_search_params);
		relativelayout10.addView(home_content_goods_search);
		// Right tile of the first row, built the same way as relativelayout10, with ids 13 to 15.
		relativelayout13 = new RelativeLayout(context);
		relativelayout13.setId(13);
		LinearLayout.LayoutParams relativelayout13_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 156)*pro),LayoutParams.FILL_PARENT);
		relativelayout13_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro));
		relativelayout13.setBackgroundColor(Color.parseColor("#02cad4"));
		relativelayout13.setLayoutParams(relativelayout13_params);
		linearlayout9.addView(relativelayout13);
		textview14 = new TextView(context);
		textview14.setId(14);
		RelativeLayout.LayoutParams textview14_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview14_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro));
		textview14.setLayoutParams(textview14_params);
		textview14.setTextSize((int)(18*pro));
		textview14.setTextColor(Color.parseColor("#ffffff"));
		textview14.setText("找车");
		relativelayout13.addView(textview14);
		home_content_car_search = new Button(context);
		home_content_car_search.setId(15);
		RelativeLayout.LayoutParams home_content_car_search_params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		home_content_car_search_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		home_content_car_search_params.addRule(RelativeLayout.CENTER_VERTICAL);
		home_content_car_search.setBackgroundResource(R.drawable.home_content_car_search);
		home_content_car_search.setLayoutParams(home_content_car_search_params);
		relativelayout13.addView(home_content_car_search);
		// Second row, also 142 units tall; ids 16 to 22 cover the row and its two tiles.
		linearlayout16 = new LinearLayout(context);
		linearlayout16.setId(16);
		LinearLayout.LayoutParams linearlayout16_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 142)*pro));
		linearlayout16.setLayoutParams(linearlayout16_params);
		linearlayout16.setOrientation(LinearLayout.HORIZONTAL);
		linearlayout8.addView(linearlayout16);
		// Left tile of the second row, with ids 17 to 19 for the tile, its label and its button.
		relativelayout17 = new RelativeLayout(context);
		relativelayout17.setId(17);
		LinearLayout.LayoutParams relativelayout17_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 156)*pro),LayoutParams.FILL_PARENT);
		relativelayout17_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro));
		relativelayout17.setBackgroundColor(Color.parseColor("#f48221"));
		relativelayout17.setLayoutParams(relativelayout17_params);
		linearlayout16.addView(relativelayout17);
		textview18 = new TextView(context);
		textview18.setId(18);
		RelativeLayout.LayoutParams textview18_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview18_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro));
		textview18.setLayoutParams(textview18_params);
		textview18.setTextSize((int)(18*pro));
		textview18.setTextColor(Color.parseColor("#ffffff"));
		textview18.setText("发货");
		relativelayout17.addView(textview18);
		home_content_goods_send = new Button(context);
		home_content_goods_send.setId(19);
		RelativeLayout.LayoutParams home_content_goods_send_params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		home_content_goods_send_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		home_content_goods_send_params.addRule(RelativeLayout.CENTER_VERTICAL);
		home_content_goods_send.setBackgroundResource(R.drawable.home_content_goods_send);
		home_content_goods_send.setLayoutParams(home_content_goods_send_params);
		relativelayout17.addView(home_content_goods_send);
		// Right tile of the second row, with ids 20 to 22.
		relativelayout20 = new RelativeLayout(context);
		relativelayout20.setId(20);
		LinearLayout.LayoutParams relativelayout20_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 156)*pro),LayoutParams.FILL_PARENT);
		relativelayout20_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro));
		relativelayout20.setBackgroundColor(Color.parseColor("#1bc366"));
		relativelayout20.setLayoutParams(relativelayout20_params);
		linearlayout16.addView(relativelayout20);
		textview21 = new TextView(context);
		textview21.setId(21);
		RelativeLayout.LayoutParams textview21_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview21_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro));
		textview21.setLayoutParams(textview21_params);
		textview21.setTextSize((int)(18*pro));
		textview21.setTextColor(Color.parseColor("#ffffff"));
		textview21.setText("发车");
		relativelayout20.addView(textview21);
		home_content_car_send = new Button(context);
		home_content_car_send.setId(22);
		RelativeLayout.LayoutParams home_content_car_send_params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		home_content_car_send_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		home_content_car_send_params.addRule(RelativeLayout.CENTER_VERTICAL);
		home_content_car_send.setBackgroundResource(R.drawable.home_content_car_send);
		home_content_car_send.setLayoutParams(home_content_car_send_params);
		relativelayout20.addView(home_content_car_send);
		// Third and last row; ids 23 to 29 cover it and its two tiles.
		linearlayout23 = new LinearLayout(context);
		linearlayout23.setId(23);
		LinearLayout.LayoutParams linearlayout23_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,(int)(DensityUtil.dip2px(context, 142)*pro));
		linearlayout23.setLayoutParams(linearlayout23_params);
		linearlayout23.setOrientation(LinearLayout.HORIZONTAL);
		linearlayout8.addView(linearlayout23);
		// Left tile of the third row, with ids 24 to 26 for the tile, label and button.
		relativelayout24 = new RelativeLayout(context);
		relativelayout24.setId(24);
		LinearLayout.LayoutParams relativelayout24_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 156)*pro),LayoutParams.FILL_PARENT);
		relativelayout24_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro));
		relativelayout24.setBackgroundColor(Color.parseColor("#22bbe9"));
		relativelayout24.setLayoutParams(relativelayout24_params);
		linearlayout23.addView(relativelayout24);
		textview25 = new TextView(context);
		textview25.setId(25);
		RelativeLayout.LayoutParams textview25_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview25_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro));
		textview25.setLayoutParams(textview25_params);
		textview25.setTextSize((int)(18*pro));
		textview25.setTextColor(Color.parseColor("#ffffff"));
		textview25.setText("我的发布");
		relativelayout24.addView(textview25);
		home_content_mine_send = new Button(context);
		home_content_mine_send.setId(26);
		RelativeLayout.LayoutParams home_content_mine_send_params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		home_content_mine_send_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		home_content_mine_send_params.addRule(RelativeLayout.CENTER_VERTICAL);
		home_content_mine_send.setBackgroundResource(R.drawable.home_content_mine_send);
		home_content_mine_send.setLayoutParams(home_content_mine_send_params);
		relativelayout24.addView(home_content_mine_send);
		// Right tile of the third row, with ids 27 to 29.
		relativelayout27 = new RelativeLayout(context);
		relativelayout27.setId(27);
		LinearLayout.LayoutParams relativelayout27_params = new LinearLayout.LayoutParams((int)(DensityUtil.dip2px(context, 156)*pro),LayoutParams.FILL_PARENT);
		relativelayout27_params.setMargins((int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro),(int)(DensityUtil.dip2px(context, 2)*pro));
		relativelayout27.setBackgroundColor(Color.parseColor("#f1c40f"));
		relativelayout27.setLayoutParams(relativelayout27_params);
		linearlayout23.addView(relativelayout27);
		textview28 = new TextView(context);
		textview28.setId(28);
		RelativeLayout.LayoutParams textview28_params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		textview28_params.setMargins((int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro),(int)(DensityUtil.dip2px(context, 10)*pro));
		textview28.setLayoutParams(textview28_params);
		textview28.setTextSize((int)(18*pro));
		textview28.setTextColor(Color.parseColor("#ffffff"));
		textview28.setText("我的好友");
		relativelayout27.addView(textview28);
		// Last view created; id 29 is the highest id in this tree, and its button covers the final
		// tile.
		home_content_mine_friend = new Button(context);
		home_content_mine_friend.setId(29);
		RelativeLayout.LayoutParams home_content_mine_friend_params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
		home_content_mine_friend_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		home_content_mine_friend_params.addRule(RelativeLayout.CENTER_VERTICAL);
		home_content_mine_friend.setBackgroundResource(R.drawable.home_content_mine_friend);
		home_content_mine_friend.setLayoutParams(home_content_mine_friend_params);
		relativelayout27.addView(home_content_mine_friend);
	}

}
