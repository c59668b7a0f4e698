/*
 * Builds one list row: a card with a text line at the top right, another at the bottom right and
 * an arrow at the right edge, plus a small category badge over the card's left side. The card and
 * the badge are both direct children of the root. The badge is added second, so it draws on top of
 * the card. All sizes are dip2px values multiplied by pro and truncated to int. The text views are
 * public so code outside the class can fill them for each row.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Manage_focus_item extends RelativeLayout{
	
	private Context context; // 上下文
	public RelativeLayout relativelayout2;// 条目背景
	public TextView start;// 起始地
	public RelativeLayout category_back;// 分类背景
	public TextView category;// 分类
	public TextView end;// 终点
	public ImageView imageview5;// 箭头

	float pro = 1;// 屏幕密度比例
	float screenW, screenH; // 屏幕宽，高

	public Manage_focus_item(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.context = context; // 上下文初始化
		this.pro = pro; // 屏幕密度比例
		this.screenW = screenW;
		this.screenH = screenH;
		this.setId(1);
		
		{
			relativelayout2 = new RelativeLayout(context);
			relativelayout2.setId(2);
			RelativeLayout.LayoutParams relativelayout2_params = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					(int) (DensityUtil.dip2px(context, 60) * pro));

			// The card is 60 high with side margins of 10 and vertical margins of 5, so it spans 5
			// to 65 vertically within the row, and the row is 70 high.
			relativelayout2_params.setMargins((int) (DensityUtil.dip2px(context, 10) * pro),
					(int) (DensityUtil.dip2px(context, 5) * pro),
					(int) (DensityUtil.dip2px(context, 10) * pro),
					(int) (DensityUtil.dip2px(context, 5) * pro));
			relativelayout2.setBackgroundResource(R.drawable.manage_item_back);
			relativelayout2.setLayoutParams(relativelayout2_params);
			this.addView(relativelayout2);
			{
				start = new TextView(context);
				start.setId(3);
				RelativeLayout.LayoutParams start_params = new RelativeLayout.LayoutParams(
						(int) (DensityUtil.dip2px(context, 235) * pro), LayoutParams.WRAP_CONTENT);

				// Right gravity in a 235-wide box pinned 20 units from the card's right edge makes
				// text grow leftward from that edge. The top margin of 8 sets it just below the
				// card's top.
				start_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				start_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				start_params.setMargins(0, (int) (DensityUtil.dip2px(context, 8) * pro),
						(int) (DensityUtil.dip2px(context, 20) * pro), 0);
				start.setGravity(Gravity.RIGHT);
				start.setLayoutParams(start_params);
				start.setTextSize((int) (15 * pro));
				start.setTextColor(Color.parseColor("#000000"));
				start.setText("TextView");
				relativelayout2.addView(start);
			}
			{
				end = new TextView(context);
				end.setId(4);
				RelativeLayout.LayoutParams end_params = new RelativeLayout.LayoutParams(
						(int) (DensityUtil.dip2px(context, 235) * pro), LayoutParams.WRAP_CONTENT);

				// Mirrors the top line: same width and right margin, but 8 units above the card's
				// bottom.
				end_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				end_params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				end_params.setMargins(0, 0,
						(int) (DensityUtil.dip2px(context, 20) * pro),
						(int) (DensityUtil.dip2px(context, 8) * pro));
				end.setGravity(Gravity.RIGHT);
				end.setLayoutParams(end_params);
				end.setTextSize((int) (15 * pro));
				end.setTextColor(Color.parseColor("#000000"));
				end.setText("TextView");
				relativelayout2.addView(end);
			}
			{
				imageview5 = new ImageView(context);
				imageview5.setId(5);
				RelativeLayout.LayoutParams imageview5_params = new RelativeLayout.LayoutParams(
						(int) (DensityUtil.dip2px(context, 18) * pro), (int) (DensityUtil.dip2px(context, 18) * pro));

				imageview5_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				imageview5_params.addRule(RelativeLayout.CENTER_VERTICAL);
				// With 18 width and a right margin of 1, the arrow covers 1 to 19 units from the
				// card's right edge. Both text lines stop at 20, so neither overlaps it.
				imageview5_params.setMargins(0, 0,
						(int) (DensityUtil.dip2px(context, 1) * pro), 0);
				imageview5.setLayoutParams(imageview5_params);
				imageview5.setImageResource(R.drawable.manage_item_arrow);
				relativelayout2.addView(imageview5);
			}
		}
		{
			category_back = new RelativeLayout(context);
			category_back.setId(6);
			RelativeLayout.LayoutParams category_back_params = new RelativeLayout.LayoutParams(
					(int) (DensityUtil.dip2px(context, 40) * pro), (int) (DensityUtil.dip2px(context, 20) * pro));

			// These margins are in root coordinates. The card starts at 10 from the left and 5
			// from the top, so the badge sticks out 4 units past the card's left edge and begins
			// 10 units below the card's top.
			category_back_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
			category_back_params.setMargins(
					(int) (DensityUtil.dip2px(context, 6) * pro),
					(int) (DensityUtil.dip2px(context, 15) * pro), 0, 0);
			category_back.setBackgroundResource(R.drawable.manage_item_category_back_b);
			category_back.setLayoutParams(category_back_params);
			this.addView(category_back);
			{
				category = new TextView(context);
				category.setId(7);
				RelativeLayout.LayoutParams category_params = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

				// The text fills the 40 by 20 badge and is centred on both axes.
				category.setGravity(Gravity.CENTER);
				category.setLayoutParams(category_params);
				category.setTextSize((int) (13 * pro));
				category.setTextColor(Color.parseColor("#ffffff"));
				category.setText("货源");
				category_back.addView(category);
			}
		}
	}
}
