/*
 * Builds one 60-dip form row for typed input: a label at the left with an asterisk beside it,
 * hidden by default, and a single-line EditText pinned to the right edge. The layout mirrors the
 * non-shortened Send_item1 row, with the same label position and a 210 × 40 dip field with 15-dip
 * side margins, so typed and tapped rows line up when stacked in one form. Sizes are dip2px values
 * scaled by pro, and callers read or set the entered text through the public content_et field.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item2 extends LinearLayout {

	private Context context;

	/**
	 * pro scales every size below; width and height are only stored.
	 */
	public Send_item2(Context context, float pro, float width, float height) {
		super(context);

		this.context = context;
		this.pro = pro;
		this.screenW = width;
		this.screenH = height;

		setId(1);

		this.setOrientation(LinearLayout.VERTICAL);

		this.relativelayout2 = new RelativeLayout(context);
		this.relativelayout2.setId(2);

		LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, (int) (DensityUtil.dip2px(context, 60)
						* pro), 0);
		this.relativelayout2.setLayoutParams(relativelayout2_params);
		this.addView(relativelayout2);

		this.name_tv = new TextView(context);
		this.name_tv.setId(3);

		RelativeLayout.LayoutParams name_tv_params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		name_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
		name_tv_params.setMargins(
				(int) (DensityUtil.dip2px(context, 15) * pro), 0, 0, 0);
		this.name_tv.setLayoutParams(name_tv_params);
		this.name_tv.setTextSize((int) (15f * pro));
		this.name_tv.setText("出发地");
		this.relativelayout2.addView(name_tv);

		this.important_tv = new TextView(context);
		this.important_tv.setId(4);

		RelativeLayout.LayoutParams important_tv_params = new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		// These rules look up name_tv by id 3, so that id must already be set and must be unique
		// within relativelayout2.
		important_tv_params.addRule(RelativeLayout.RIGHT_OF,
				name_tv.getId());
		important_tv_params.addRule(RelativeLayout.ALIGN_BOTTOM,
				name_tv.getId());
		// INVISIBLE keeps the asterisk's width reserved, so the label never moves when a caller
		// reveals it.
		this.important_tv.setVisibility(View.INVISIBLE);
		this.important_tv.setLayoutParams(important_tv_params);
		this.important_tv.setTextSize((int) (15f * pro));
		this.important_tv.setTextColor(Color.parseColor("#ff0000"));
		this.important_tv.setText("*");
		this.relativelayout2.addView(important_tv);

		this.content_et = new EditText(context);
		this.content_et.setId(5);

		// A width of 210 dip and height of 40 dip, scaled by pro, match the non-shortened
		// Send_item1 button, so both row types have the same right-hand box.
		RelativeLayout.LayoutParams content_et_params = new RelativeLayout.LayoutParams(
				(int) (DensityUtil.dip2px(context, 210) * pro),
				(int)(DensityUtil.dip2px(context ,40)*pro));
		content_et_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		content_et_params.addRule(RelativeLayout.CENTER_VERTICAL);
		content_et_params
				.setMargins(
						(int) (DensityUtil.dip2px(context, 15)
								* pro),
						0,
						(int) (DensityUtil.dip2px(context, 15)
								* pro), 0);
		// The white background replaces the EditText's default background, so only the rectangle
		// shows the field's bounds.
		this.content_et.setBackgroundResource(R.drawable.white_rect_back);
		this.content_et.setGravity(Gravity.CENTER_VERTICAL);
		this.content_et.setLayoutParams(content_et_params);
		this.content_et.setTextSize((int) (15f * pro));
		// Single-line mode keeps the entered text on one line, so the field stays 40 dip high
		// however much is typed.
		this.content_et.setSingleLine(true);
		this.relativelayout2.addView(content_et);
	}

	float pro = 1;
	float screenW = 0;
	float screenH = 0;
	public RelativeLayout relativelayout2;
	public TextView name_tv;
	public TextView important_tv;
	public EditText content_et;

}
