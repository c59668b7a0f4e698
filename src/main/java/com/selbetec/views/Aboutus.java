/*
 * Builds in code a screen with a fixed-height header over a scrolling body. A vertical
 * LinearLayout holds a RelativeLayout header, which carries a back button and a centered title,
 * and then a ScrollView whose single child is a UITableView. Every size is a DensityUtil.dip2px
 * result multiplied by pro, so one pro value scales the whole screen. The children are public
 * fields, so other code fills the table and attaches listeners through them after construction.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import br.com.dina.ui.widget.UITableView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Aboutus extends LinearLayout {
	private Context context;
	float pro=1f;
	float screenW;
	float screenH;
	public RelativeLayout relativelayout2;
	public Button back_btn;
	public TextView title_tv;
	public ScrollView scrollView;
	public UITableView tableView;
	public Aboutus(Context context,float pro,float screenW,float screenH) {
		super(context);
		this.context = context;
		this.pro=pro;
		this.screenW=screenW;
		this.screenH=screenH;
		
		this.setId(1);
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

		title_tv = new TextView(context);
		title_tv.setId(4);
		RelativeLayout.LayoutParams title_tv_params = 
		new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		title_tv_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
		title_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
		title_tv.setLayoutParams(title_tv_params);
		// The int cast truncates: with pro 0.9, 18*0.9 = 16.2 becomes text size 16.
		title_tv.setTextSize((int)(18*pro));
		title_tv.setTextColor(Color.parseColor("#ffffff"));
		title_tv.setText("联系我们");
		relativelayout2.addView(title_tv);

		scrollView = new ScrollView(context);
		scrollView.setId(5);
		// FILL_PARENT height with weight 0 gives the ScrollView the height left below the header.
		LinearLayout.LayoutParams scrollView_params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,0);
		scrollView.setBackgroundColor(Color.parseColor("#f5f5f5"));
		scrollView.setLayoutParams(scrollView_params);
		this.addView(scrollView);
		
		tableView = new UITableView(context, null);
		tableView.setId(6);
		// ScrollView accepts only one direct child and extends FrameLayout, which is why these are
		// FrameLayout params. WRAP_CONTENT height lets the table grow taller than the viewport, so
		// the body scrolls.
		FrameLayout.LayoutParams tableView_params = new FrameLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.WRAP_CONTENT);
		tableView.setLayoutParams(tableView_params);
		scrollView.addView(tableView);
	}
}
