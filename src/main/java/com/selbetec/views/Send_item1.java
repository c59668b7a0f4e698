/*
 * Builds one 60-dip form row whose value is chosen by tapping rather than typing. A label sits at
 * the left with a red asterisk beside it, hidden by default. A white button pinned to the right
 * edge serves as the tap target, and a right-aligned, single-line value text is drawn on top of
 * it. The isShorten flag narrows both the button and the text by the same 20 dip, keeping their
 * relative placement. Sizes are dip2px values scaled by pro; callers fill name_tv and content_tv
 * and attach the click handler through the public fields.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item1 extends LinearLayout {

	private Context context;

	/**
	 * isShorten is a boxed Boolean that the if statements below unbox, so passing null throws a
	 * NullPointerException.
	 */
	public Send_item1(Context context, float pro, float width, float height,Boolean isShorten) {
		super(context);

		this.context = context;
		this.pro = pro;
		this.screenW = width;
		this.screenH = height;
		this.isShorten = isShorten;
		
		setId(1);

		this.setOrientation(LinearLayout.VERTICAL);

		this.relativelayout2 = new RelativeLayout(context);
		this.relativelayout2.setId(2);

		// The 60-dip row height leaves room around the 40-dip button, which is centred vertically.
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
		// RIGHT_OF and ALIGN_BOTTOM refer to name_tv by id 3, so that id must be set before these
		// rules are added and must stay unique within relativelayout2.
		important_tv_params.addRule(RelativeLayout.RIGHT_OF,
				name_tv.getId());
		important_tv_params.addRule(RelativeLayout.ALIGN_BOTTOM,
				name_tv.getId());
		// INVISIBLE rather than GONE keeps the asterisk's space, so the label does not shift when
		// a caller shows it for required fields.
		this.important_tv.setVisibility(View.INVISIBLE);
		this.important_tv.setLayoutParams(important_tv_params);
		this.important_tv.setTextSize((int) (15f * pro));
		this.important_tv.setTextColor(Color.parseColor("#ff0000"));
		this.important_tv.setText("*");
		this.relativelayout2.addView(important_tv);

		this.content_btn = new Button(context);
		this.content_btn.setId(5);

		// shortened rows use a narrower button
		RelativeLayout.LayoutParams content_btn_params;
		// Button width is 190 dip when shortened and 210 otherwise; both heights are 40 dip,
		// scaled by pro.
		if (isShorten) {
			content_btn_params = new RelativeLayout.LayoutParams(
					(int) (DensityUtil.dip2px(context,
							190) * pro),(int)(DensityUtil.dip2px(context ,40)*pro));
		} else {
			content_btn_params = new RelativeLayout.LayoutParams(
					(int) (DensityUtil.dip2px(context,
							210) * pro),(int)(DensityUtil.dip2px(context ,40)*pro));

			
		}
		content_btn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		content_btn_params.addRule(RelativeLayout.CENTER_VERTICAL);
		// Equal 15-dip margins on both sides; the left one only matters when the label is wide
		// enough to reach the button.
		content_btn_params
				.setMargins(
						(int) (DensityUtil.dip2px(context, 15)
								* pro),
						0,
						(int) (DensityUtil.dip2px(context, 15)
								* pro), 0);
		this.content_btn.setBackgroundResource(R.drawable.white_rect_btn_back);
		this.content_btn.setLayoutParams(content_btn_params);
		this.relativelayout2.addView(content_btn);

		this.content_tv = new TextView(context);
		this.content_tv.setId(6);

		RelativeLayout.LayoutParams content_tv_params;
		// The text overlays the button because it is added after it in the same RelativeLayout.
		// Unscaled, for a non-shortened row of width W, the button spans W−225 to W−15 and the
		// text spans W−215 to W−45; for a shortened row, the button spans W−205 to W−15 and the
		// text spans W−195 to W−45. Either way the text starts 10 dip inside the button and stops
		// 30 dip before its right end.
		if (isShorten) {
			content_tv_params = new RelativeLayout.LayoutParams(
					(int) (DensityUtil.dip2px(context,
							150) * pro),
					(int) (DensityUtil.dip2px(context, 40) * pro));
		} else {
			content_tv_params = new RelativeLayout.LayoutParams(
					(int) (DensityUtil.dip2px(context,
							170) * pro),
					(int) (DensityUtil.dip2px(context, 40) * pro));
		}
		content_tv_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		content_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
		content_tv_params
				.setMargins(
						(int) (DensityUtil.dip2px(context, 20)
								* pro),
						0,
						(int) (DensityUtil.dip2px(context, 45)
								* pro), 0);
		// Right gravity makes short values end at the text's right edge, 30 dip inside the button;
		// longer values are cut to one line with an ellipsis.
		this.content_tv.setGravity(Gravity.CENTER_VERTICAL |Gravity.RIGHT);
		this.content_tv.setLayoutParams(content_tv_params);
		this.content_tv.setTextSize((int) (15f * pro));
		this.content_tv.setTextColor(Color.parseColor("#737171"));
		this.content_tv.setSingleLine(true);
		this.content_tv.setEllipsize(TextUtils.TruncateAt.END);
		this.relativelayout2.addView(content_tv);

		
	}

	float pro = 1;
	float screenW = 0;
	float screenH = 0;
	/**
	 * Holds the value the constructor used; changing it later does not resize the existing views.
	 */
	public Boolean isShorten;
	public RelativeLayout relativelayout2;
	public TextView name_tv;
	public TextView important_tv;
	public Button content_btn;
	public TextView content_tv;

}
