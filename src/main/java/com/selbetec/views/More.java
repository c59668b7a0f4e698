/*
 * Builds a settings screen in code: a vertical LinearLayout holding a title bar of dip2px(44)
 * times pro with centered white text, then a ScrollView that fills the rest and wraps a
 * UITableView. Sizes follow the same dip2px-times-pro rule as the sibling screens. Callers reach
 * the table through the public tableView field.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class More extends LinearLayout {
	private Context context;
	float pro=1.0f;
	float screenW;
	float screenH;
	public android.widget.RelativeLayout relativelayout2;
	public android.widget.TextView textView1;
	public br.com.dina.ui.widget.UITableView tableView;
	public android.widget.ScrollView scrollView;
	
	public More(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context=context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		// Ids 1 to 5 are distinct only within this screen's own tree.
		setId(1);
		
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
			
			
			
			
			 textView1=new android.widget.TextView(context);
			textView1.setId(3);
			RelativeLayout.LayoutParams textView1_params = new RelativeLayout.LayoutParams(
					LinearLayout.LayoutParams.WRAP_CONTENT,
					LinearLayout.LayoutParams.WRAP_CONTENT);
			textView1_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
			textView1_params.addRule(RelativeLayout.CENTER_VERTICAL);
			
			
			textView1.setLayoutParams(textView1_params);
			// The text size is truncated to int, so pro 0.75 gives 13 rather than 13.5.
			textView1.setTextSize((int)(18*pro));
			textView1.setTextColor(Color.parseColor("#ffffff"));
			textView1.setText("设置");
			
			relativelayout2.addView(textView1);
			
			
		}
		{
			scrollView=new ScrollView(context);
			scrollView.setId(4);
			// FILL_PARENT with zero weight, placed below the title bar, lets the scroll area take
			// the remaining height.
			LinearLayout.LayoutParams scrollView_params = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT,0.0f);
			
			
			// The pale background is set on the ScrollView, so it also shows below the table when
			// the content is shorter than the area.
			scrollView.setBackgroundColor(Color.parseColor("#f5f5f5"));
			scrollView.setLayoutParams(scrollView_params);
			
			addView(scrollView);
		}
		
		
		
		
		
		
		
		{
			
			tableView=new br.com.dina.ui.widget.UITableView(context,null);
			tableView.setId(5);
			// ScrollView is a FrameLayout, so its child takes FrameLayout.LayoutParams. A
			// ScrollView accepts a single direct child, which is why the table is added to it
			// directly.
			FrameLayout.LayoutParams tableview_params = new FrameLayout.LayoutParams(
					RelativeLayout.LayoutParams.FILL_PARENT,
					RelativeLayout.LayoutParams.FILL_PARENT);
			tableView.setLayoutParams(tableview_params);
			scrollView.addView(tableView);
			
		}
		
		
		
		
	
	}
}
