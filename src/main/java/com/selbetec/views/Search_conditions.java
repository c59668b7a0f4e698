/*
 * Builds a vertical search-form screen entirely in code. It has a title bar with a back button and
 * a centred title, then a column of rows for category, departure place, arrival place and keyword,
 * then a search button. Every size is the DensityUtil.dip2px value for a fixed number multiplied
 * by the constructor's pro factor, and every text size is a fixed number times pro, so one factor
 * scales the whole form. All construction happens in the constructor. After it returns, the public
 * fields let the owning screen attach click handlers and read or write the four value views.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Search_conditions extends LinearLayout{
/**
 * Scale factor for every dimension and text size. The constructor overwrites the default of 1
 * before any view is built.
 */
float pro=1;
/**
 * Screen width and height exactly as passed to the constructor.
 */
float screenW,screenH;
private Context context;


/**
 * Each public view field is assigned once, in the constructor. Where a field name ends in a
 * number, that number is also the id passed to setId, so for example imageview8 gets id 8.
 */
public RelativeLayout relativelayout2;
public Button back_btn;
public TextView textview4;
public LinearLayout linearlayout5;
public RelativeLayout relativelayout6;
public Button category_btn;
public ImageView imageview8;
public TextView textview9;
public ImageView imageview10;
/**
 * Value text on the right of the category row. It starts as 全部 ("all"), and callers replace it
 * through this field.
 */
public TextView category_content;
public RelativeLayout relativelayout12;
public Button origin_btn;
public ImageView imageview14;
public TextView textview15;
public ImageView imageview16;
/**
 * Value text for the departure row. It starts as an empty string, so the row shows only its label
 * until a caller sets it.
 */
public TextView start_content;
public RelativeLayout relativelayout18;
public Button destination_btn;
public ImageView imageview20;
public TextView textview21;
public ImageView imageview22;
public TextView end_content;
public RelativeLayout relativelayout24;
public ImageView imageview25;
public ImageView imageview26;
public TextView textview27;
/**
 * The only editable view in the form. Callers read the typed keyword from it.
 */
public EditText keyword_content;
public RelativeLayout relativelayout29;
public Button search_btn;





/**
 * Takes the context, the scale factor pro, and the screen width and height. The ids 1 to 30 are
 * assigned in creation order and are distinct within this tree.
 */
public Search_conditions(Context context,float pro,float w,float h) 
{
super(context);
this.context=context;
this.pro=pro;
screenW=w;
screenH=h;
this.setId(1);
// Light grey page background, which shows in the gaps left by the row top margins below.
this.setBackgroundColor(Color.parseColor("#f5f5f5"));
this.setOrientation(LinearLayout.VERTICAL);


{
// Title bar, the first child of this vertical layout, so it sits at the top.
relativelayout2=new RelativeLayout(context);
relativelayout2.setId(2);
LayoutParams relativelayout2_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
(int) (DensityUtil.dip2px(context, 44)*pro),				
0);
relativelayout2.setBackgroundResource(R.drawable.title_back);
relativelayout2.setLayoutParams(relativelayout2_params);
this.addView(relativelayout2);
{
back_btn=new Button(context);
back_btn.setId(3);
// Back button is a square with the same scaled 44 as the bar's height, pinned to the top-left
// corner, so it fills the bar vertically.
RelativeLayout.LayoutParams back_btn_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 44)*pro),
(int) (DensityUtil.dip2px(context, 44)*pro)
);
back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
back_btn.setBackgroundResource(R.drawable.back_btn);
back_btn.setLayoutParams(back_btn_params);
relativelayout2.addView(back_btn);
}
{
textview4=new TextView(context);
textview4.setId(4);
RelativeLayout.LayoutParams textview4_params=new RelativeLayout.LayoutParams(
RelativeLayout.LayoutParams.WRAP_CONTENT,
RelativeLayout.LayoutParams.WRAP_CONTENT
);
// Centred both ways in the bar, independent of the back button's width.
textview4_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
textview4_params.addRule(RelativeLayout.CENTER_VERTICAL);
textview4.setLayoutParams(textview4_params);
textview4.setTextSize((int) (18*pro));
textview4.setTextColor(Color.parseColor("#ffffff"));
// Title text 搜索 ("search").
textview4.setText("搜索");
relativelayout2.addView(textview4);
}
}


{
// Body column holding the five rows in order. MATCH_PARENT height makes it take the space below
// the title bar.
linearlayout5=new LinearLayout(context);
linearlayout5.setId(5);
LayoutParams linearlayout5_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
LayoutParams.MATCH_PARENT,				
0);
linearlayout5.setLayoutParams(linearlayout5_params);
linearlayout5.setOrientation(LinearLayout.VERTICAL);
this.addView(linearlayout5);
{
relativelayout6=new RelativeLayout(context);
relativelayout6.setId(6);
LayoutParams relativelayout6_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
LayoutParams.WRAP_CONTENT,				
0);
// A scaled 24 top margin separates the first row from the title bar.
relativelayout6_params.setMargins(0,(int) (DensityUtil.dip2px(context,24)*pro), 0, 0);
relativelayout6.setLayoutParams(relativelayout6_params);
linearlayout5.addView(relativelayout6);
{
// Each selectable row is a RelativeLayout whose first child is a centred 280 by 47 (scaled)
// button. The icon, label, arrow and value views are added after it and placed only by
// parent-relative rules, so they occupy the same row area as the button.
category_btn=new Button(context);
category_btn.setId(7);
RelativeLayout.LayoutParams category_btn_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 280)*pro),
(int) (DensityUtil.dip2px(context, 47)*pro)
);
category_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
category_btn.setBackgroundResource(R.drawable.white_around_back);
category_btn.setLayoutParams(category_btn_params);
relativelayout6.addView(category_btn);
}
{
imageview8=new ImageView(context);
imageview8.setId(8);
RelativeLayout.LayoutParams imageview8_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 24)*pro),
(int) (DensityUtil.dip2px(context, 21)*pro)
);
imageview8_params.addRule(RelativeLayout.CENTER_VERTICAL);
// Icon left margin 30 plus width 24 ends at 54. The label's left margin of 56 leaves a 2-unit gap
// after the icon. The later rows repeat these same numbers.
imageview8_params.setMargins((int) (DensityUtil.dip2px(context, 30)*pro),0, 0, 0);
imageview8.setLayoutParams(imageview8_params);
imageview8.setImageResource(R.drawable.search_category_icon);
relativelayout6.addView(imageview8);
}
{
textview9=new TextView(context);
textview9.setId(9);
RelativeLayout.LayoutParams textview9_params=new RelativeLayout.LayoutParams(
RelativeLayout.LayoutParams.WRAP_CONTENT,
RelativeLayout.LayoutParams.WRAP_CONTENT
);
textview9_params.addRule(RelativeLayout.CENTER_VERTICAL);
textview9_params.setMargins((int) (DensityUtil.dip2px(context, 56)*pro),0, 0, 0);
textview9.setLayoutParams(textview9_params);
textview9.setTextSize((int) (15*pro));
textview9.setTextColor(Color.parseColor("#8c8b8b"));
// Row label 分类 ("category").
textview9.setText("分类");
relativelayout6.addView(textview9);
}
{
imageview10=new ImageView(context);
imageview10.setId(10);
RelativeLayout.LayoutParams imageview10_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 8)*pro),
(int) (DensityUtil.dip2px(context, 13)*pro)
);
// The small arrow is pinned right with a 30 right margin, so it covers 30 to 38 from the right
// edge.
imageview10_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
imageview10_params.addRule(RelativeLayout.CENTER_VERTICAL);
imageview10_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 30)*pro), 0);
imageview10.setLayoutParams(imageview10_params);
imageview10.setImageResource(R.drawable.search_triangle_right_gray);
relativelayout6.addView(imageview10);
}
{
category_content=new TextView(context);
category_content.setId(11);
RelativeLayout.LayoutParams category_content_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 180)*pro),
RelativeLayout.LayoutParams.WRAP_CONTENT
);
category_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
category_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
// A right margin of 40 ends the value 2 units before the arrow's left edge at 38, so the two never
// overlap.
category_content_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 40)*pro), 0);
// Right gravity aligns short values against the arrow side within the 180-wide box.
category_content.setGravity(Gravity.RIGHT);
category_content.setLayoutParams(category_content_params);
category_content.setTextSize((int) (15*pro));
category_content.setText("全部");
category_content.setSingleLine(true);
// MARQUEE ellipsizing scrolls overflowing text only while the view is selected. Otherwise the text
// is cut at the box edge.
category_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
relativelayout6.addView(category_content);
}
}


{
relativelayout12=new RelativeLayout(context);
relativelayout12.setId(12);
LayoutParams relativelayout12_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
LayoutParams.WRAP_CONTENT,				
0);
// A scaled 14 gap separates the departure row from the category row above.
relativelayout12_params.setMargins(0,(int) (DensityUtil.dip2px(context,14)*pro), 0, 0);
relativelayout12.setLayoutParams(relativelayout12_params);
linearlayout5.addView(relativelayout12);
{
origin_btn=new Button(context);
origin_btn.setId(13);
RelativeLayout.LayoutParams origin_btn_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 280)*pro),
(int) (DensityUtil.dip2px(context, 47)*pro)
);
origin_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
origin_btn.setBackgroundResource(R.drawable.white_around_back);
origin_btn.setLayoutParams(origin_btn_params);
relativelayout12.addView(origin_btn);
}
{
imageview14=new ImageView(context);
imageview14.setId(14);
RelativeLayout.LayoutParams imageview14_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 24)*pro),
(int) (DensityUtil.dip2px(context, 21)*pro)
);
imageview14_params.addRule(RelativeLayout.CENTER_VERTICAL);
imageview14_params.setMargins((int) (DensityUtil.dip2px(context, 30)*pro),0, 0, 0);
imageview14.setLayoutParams(imageview14_params);
imageview14.setImageResource(R.drawable.search_addr_icon);
relativelayout12.addView(imageview14);
}
{
textview15=new TextView(context);
textview15.setId(15);
RelativeLayout.LayoutParams textview15_params=new RelativeLayout.LayoutParams(
RelativeLayout.LayoutParams.WRAP_CONTENT,
RelativeLayout.LayoutParams.WRAP_CONTENT
);
textview15_params.addRule(RelativeLayout.CENTER_VERTICAL);
textview15_params.setMargins((int) (DensityUtil.dip2px(context, 56)*pro),0, 0, 0);
textview15.setLayoutParams(textview15_params);
textview15.setTextSize((int) (15*pro));
textview15.setTextColor(Color.parseColor("#8c8b8b"));
// Row label 出发地 ("departure place").
textview15.setText("出发地");
relativelayout12.addView(textview15);
}
{
imageview16=new ImageView(context);
imageview16.setId(16);
RelativeLayout.LayoutParams imageview16_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 8)*pro),
(int) (DensityUtil.dip2px(context, 13)*pro)
);
imageview16_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
imageview16_params.addRule(RelativeLayout.CENTER_VERTICAL);
imageview16_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 30)*pro), 0);
imageview16.setLayoutParams(imageview16_params);
imageview16.setImageResource(R.drawable.search_triangle_right_gray);
relativelayout12.addView(imageview16);
}
{
start_content=new TextView(context);
start_content.setId(17);
RelativeLayout.LayoutParams start_content_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 180)*pro),
RelativeLayout.LayoutParams.WRAP_CONTENT
);
start_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
start_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
start_content_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 40)*pro), 0);
start_content.setGravity(Gravity.RIGHT);
start_content.setLayoutParams(start_content_params);
start_content.setTextSize((int) (15*pro));
// Empty until a caller fills it with a chosen departure place.
start_content.setText("");
start_content.setSingleLine(true);
start_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
relativelayout12.addView(start_content);
}
}


{
relativelayout18=new RelativeLayout(context);
relativelayout18.setId(18);
LayoutParams relativelayout18_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
LayoutParams.WRAP_CONTENT,				
0);
// Only a scaled 3 gap separates this row from the departure row, against 14 between the other
// rows, so the departure and arrival rows sit close together as a pair.
relativelayout18_params.setMargins(0,(int) (DensityUtil.dip2px(context,3)*pro), 0, 0);
relativelayout18.setLayoutParams(relativelayout18_params);
linearlayout5.addView(relativelayout18);
{
destination_btn=new Button(context);
destination_btn.setId(19);
RelativeLayout.LayoutParams destination_btn_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 280)*pro),
(int) (DensityUtil.dip2px(context, 47)*pro)
);
destination_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
destination_btn.setBackgroundResource(R.drawable.white_around_back);
destination_btn.setLayoutParams(destination_btn_params);
relativelayout18.addView(destination_btn);
}
{
imageview20=new ImageView(context);
imageview20.setId(20);
RelativeLayout.LayoutParams imageview20_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 24)*pro),
(int) (DensityUtil.dip2px(context, 21)*pro)
);
imageview20_params.addRule(RelativeLayout.CENTER_VERTICAL);
imageview20_params.setMargins((int) (DensityUtil.dip2px(context, 30)*pro),0, 0, 0);
imageview20.setLayoutParams(imageview20_params);
imageview20.setImageResource(R.drawable.search_addr_icon);
relativelayout18.addView(imageview20);
}
{
textview21=new TextView(context);
textview21.setId(21);
RelativeLayout.LayoutParams textview21_params=new RelativeLayout.LayoutParams(
RelativeLayout.LayoutParams.WRAP_CONTENT,
RelativeLayout.LayoutParams.WRAP_CONTENT
);
textview21_params.addRule(RelativeLayout.CENTER_VERTICAL);
textview21_params.setMargins((int) (DensityUtil.dip2px(context, 56)*pro),0, 0, 0);
textview21.setLayoutParams(textview21_params);
textview21.setTextSize((int) (15*pro));
textview21.setTextColor(Color.parseColor("#8c8b8b"));
// Row label 到达地 ("arrival place").
textview21.setText("到达地");
relativelayout18.addView(textview21);
}
{
imageview22=new ImageView(context);
imageview22.setId(22);
RelativeLayout.LayoutParams imageview22_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 8)*pro),
(int) (DensityUtil.dip2px(context, 13)*pro)
);
imageview22_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
imageview22_params.addRule(RelativeLayout.CENTER_VERTICAL);
imageview22_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 30)*pro), 0);
imageview22.setLayoutParams(imageview22_params);
imageview22.setImageResource(R.drawable.search_triangle_right_gray);
relativelayout18.addView(imageview22);
}
{
end_content=new TextView(context);
end_content.setId(23);
RelativeLayout.LayoutParams end_content_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 180)*pro),
RelativeLayout.LayoutParams.WRAP_CONTENT
);
end_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
end_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
end_content_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 40)*pro), 0);
end_content.setGravity(Gravity.RIGHT);
end_content.setLayoutParams(end_content_params);
end_content.setTextSize((int) (15*pro));
// Empty until a caller fills it with a chosen arrival place.
end_content.setText("");
end_content.setSingleLine(true);
end_content.setEllipsize(TextUtils.TruncateAt.MARQUEE);
relativelayout18.addView(end_content);
}
}


{
// The keyword row uses the same 14 spacing as the departure row.
relativelayout24=new RelativeLayout(context);
relativelayout24.setId(24);
LayoutParams relativelayout24_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
LayoutParams.WRAP_CONTENT,				
0);
relativelayout24_params.setMargins(0,(int) (DensityUtil.dip2px(context,14)*pro), 0, 0);
relativelayout24.setLayoutParams(relativelayout24_params);
linearlayout5.addView(relativelayout24);
{
// This row's 280 by 47 background is a plain ImageView with a different drawable rather than a
// Button. The row is for typing, not for opening a chooser.
imageview25=new ImageView(context);
imageview25.setId(25);
RelativeLayout.LayoutParams imageview25_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 280)*pro),
(int) (DensityUtil.dip2px(context, 47)*pro)
);
imageview25_params.addRule(RelativeLayout.CENTER_IN_PARENT);
imageview25.setBackgroundResource(R.drawable.white_around_back_u);
imageview25.setLayoutParams(imageview25_params);
relativelayout24.addView(imageview25);
}
{
imageview26=new ImageView(context);
imageview26.setId(26);
RelativeLayout.LayoutParams imageview26_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 24)*pro),
(int) (DensityUtil.dip2px(context, 21)*pro)
);
imageview26_params.addRule(RelativeLayout.CENTER_VERTICAL);
imageview26_params.setMargins((int) (DensityUtil.dip2px(context, 30)*pro),0, 0, 0);
imageview26.setLayoutParams(imageview26_params);
imageview26.setImageResource(R.drawable.search_edit_icon);
relativelayout24.addView(imageview26);
}
{
textview27=new TextView(context);
textview27.setId(27);
RelativeLayout.LayoutParams textview27_params=new RelativeLayout.LayoutParams(
RelativeLayout.LayoutParams.WRAP_CONTENT,
RelativeLayout.LayoutParams.WRAP_CONTENT
);
textview27_params.addRule(RelativeLayout.CENTER_VERTICAL);
textview27_params.setMargins((int) (DensityUtil.dip2px(context, 56)*pro),0, 0, 0);
textview27.setLayoutParams(textview27_params);
textview27.setTextSize((int) (15*pro));
textview27.setTextColor(Color.parseColor("#8c8b8b"));
// Row label 关键词 ("keyword").
textview27.setText("关键词");
relativelayout24.addView(textview27);
}
{
// No arrow is added in this row, so the edit field keeps the same 180 width but uses a right
// margin of 30 instead of 40. That places it 10 units closer to the edge than the value texts in
// the rows above.
keyword_content=new EditText(context);
keyword_content.setId(28);
RelativeLayout.LayoutParams keyword_content_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 180)*pro),
RelativeLayout.LayoutParams.WRAP_CONTENT
);
keyword_content_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
keyword_content_params.addRule(RelativeLayout.CENTER_VERTICAL);
keyword_content_params.setMargins(0, 0,(int) (DensityUtil.dip2px(context, 30)*pro), 0);
// A fully transparent colour replaces the EditText's own background, so the row's background image
// shows through behind the typed text.
keyword_content.setBackgroundColor(Color.parseColor("#00000000"));
keyword_content.setLayoutParams(keyword_content_params);
keyword_content.setTextSize((int) (15*pro));
relativelayout24.addView(keyword_content);
}
}


{
// A scaled 24 top margin separates the search button from the keyword row, matching the gap under
// the title bar.
relativelayout29=new RelativeLayout(context);
relativelayout29.setId(29);
LayoutParams relativelayout29_params=new LayoutParams(							  
LayoutParams.MATCH_PARENT,
LayoutParams.WRAP_CONTENT,				
0);
relativelayout29_params.setMargins(0,(int) (DensityUtil.dip2px(context,24)*pro), 0, 0);
relativelayout29.setLayoutParams(relativelayout29_params);
linearlayout5.addView(relativelayout29);
{
search_btn=new Button(context);
search_btn.setId(30);
RelativeLayout.LayoutParams search_btn_params=new RelativeLayout.LayoutParams(
(int) (DensityUtil.dip2px(context, 280)*pro),
(int) (DensityUtil.dip2px(context, 47)*pro)
);
search_btn_params.addRule(RelativeLayout.CENTER_IN_PARENT);
search_btn.setBackgroundResource(R.drawable.orange_button_back);
search_btn.setLayoutParams(search_btn_params);
// The only button with its own text. The other row buttons take their visible text from the views
// added over them.
search_btn.setTextSize((int) (15*pro));
search_btn.setTextColor(Color.parseColor("#ffffff"));
// Button text 搜索 ("search"), the same word as the title.
search_btn.setText("搜索");
relativelayout29.addView(search_btn);
}
}
}
}
}
