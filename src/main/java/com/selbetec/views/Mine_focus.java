/*
 * Builds a screen in code as a vertical LinearLayout with a pale background, holding a title bar
 * and a LoadMoreListView below it that fills the rest. The title bar is a RelativeLayout with a
 * square button pinned top-right and white title text centered in it. Every size is the
 * DensityUtil.dip2px result multiplied by pro and cast to int. The public fields let callers reach
 * the bar, button, title and list after construction.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Mine_focus extends LinearLayout {
	private Context context;
	/**
	 * Scale factor applied after dip2px and to text sizes. For example, if dip2px returns 88 and
	 * pro is 0.75, the title bar is 66 px tall.
	 */
	float pro=1.0f;
	float screenW;
	float screenH;
	public android.widget.RelativeLayout relativelayout2;
	public android.widget.Button manage_btn;
	public android.widget.TextView textview5;
	public com.handmark.pulltorefresh.library.LoadMoreListView search_list;
	public Mine_focus(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context=context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		// Ids 1 to 6 are distinct within this tree only; the other views in this package reuse the
		// same numbers.
		setId(1);
		setBackgroundColor(Color.parseColor("#f5f5f5"));
		setOrientation(LinearLayout.VERTICAL);
		{
			 relativelayout2=new android.widget.RelativeLayout(context);
			relativelayout2.setId(2);
			LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					(int)(DensityUtil.dip2px(context, 44)*pro),0.0f);
			
			
			relativelayout2.setBackgroundResource(R.drawable.title_back);
		
			
			relativelayout2.setLayoutParams(relativelayout2_params);
			addView(relativelayout2);
			
			{
				 manage_btn=new android.widget.Button(context);
				manage_btn.setId(4);
				RelativeLayout.LayoutParams manage_btn_params = new RelativeLayout.LayoutParams(
						(int)(DensityUtil.dip2px(context, 44)*pro),
						(int)(DensityUtil.dip2px(context, 44)*pro));
				
				manage_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				manage_btn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				
				
				
				
				manage_btn.setBackgroundResource(R.drawable.manage_btn);
				
				
				manage_btn.setLayoutParams(manage_btn_params);
				relativelayout2.addView(manage_btn);
			}
			
			
			
			
			 textview5=new android.widget.TextView(context);
			textview5.setId(5);
			RelativeLayout.LayoutParams textview5_params = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			textview5_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			textview5_params.addRule(RelativeLayout.CENTER_VERTICAL);
			
			
			textview5.setLayoutParams(textview5_params);
			// The int cast truncates, so pro 0.9 gives a text size of 16 rather than 16.2.
			textview5.setTextSize((int)(18*pro));
			textview5.setTextColor(Color.parseColor("#ffffff"));
			textview5.setText("我的关注");
			
			relativelayout2.addView(textview5);
			
			
		}
		
		
		
		
		
		{
			 search_list=new com.handmark.pulltorefresh.library.LoadMoreListView(context,null);
			search_list.setId(6);
			// FILL_PARENT with zero weight, placed below the fixed-height title bar, makes the
			// list take the leftover height.
			LinearLayout.LayoutParams search_list_params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT,0.0f);
			
			
			search_list.setLayoutParams(search_list_params);

			search_list.getListView().setDivider(new ColorDrawable(Color.parseColor("#e9e9e9")));
			// Truncated to int, so any pro below 1.0 gives a divider height of 0.
			search_list.getListView().setDividerHeight((int)(1*pro));
			// A transparent cache color hint stops the list from painting a solid color behind its
			// rows while scrolling.
			search_list.getListView().setCacheColorHint(Color.parseColor("#00000000"));
			// Keeps the children of each row from taking focus, so a tap reaches the list's own
			// item handling.
			search_list.getListView().setDescendantFocusability(android.widget.ListView.FOCUS_BLOCK_DESCENDANTS);
			addView(search_list);
		}
		
		
		
		
	
	}
}
