/*
 * Builds a vertical screen from a 44-high title bar and a list below it. The bar holds a back
 * button, an add button and a centred title. Sizes use dip2px values multiplied by pro and
 * truncated to int. No adapter or listener is attached here; the bar's views and the list are
 * public fields, so code outside the class can wire them up.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Manage_focus extends LinearLayout{
	
	private Context context; // 上下文
	public RelativeLayout relativelayout2;// 标题栏
	public Button back_btn;// 返回
	public Button add_btn;// 添加按钮
	public TextView textview5;// 标题
	public ListView search_list;//查找列表

	float pro = 1;// 屏幕密度比例
	float screenW, screenH; // 屏幕宽，高

	public Manage_focus(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.context = context; // 上下文初始化
		this.pro = pro; // 屏幕密度比例
		this.screenW = screenW;
		this.screenH = screenH;
		this.setId(1);
		
		this.setBackgroundColor(Color.parseColor("#f5f5f5"));
		this.setOrientation(LinearLayout.VERTICAL);
		{
			relativelayout2 = new RelativeLayout(context);
			relativelayout2.setId(2);
			// Inside a LinearLayout subclass, plain LayoutParams resolves to
			// LinearLayout.LayoutParams; the third argument is a weight of 0, so the bar keeps its
			// fixed height.
			LayoutParams relativelayout2_params = new LayoutParams(
					LayoutParams.MATCH_PARENT,
					(int) (DensityUtil.dip2px(context, 44) * pro), 0);
			{
				relativelayout2.setBackgroundResource(R.drawable.title_back);
			}
			relativelayout2.setLayoutParams(relativelayout2_params);
			this.addView(relativelayout2);
			{
				back_btn = new Button(context);
				back_btn.setId(3);
				// Both buttons are square and as tall as the bar, 44 by 44 scaled, and are pinned
				// to its top-left and top-right corners respectively.
				RelativeLayout.LayoutParams back_btn_params = new RelativeLayout.LayoutParams(
						(int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44)*pro));

				back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
				back_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				{
					back_btn.setBackgroundResource(R.drawable.back_btn);
				}
				back_btn.setLayoutParams(back_btn_params);
				relativelayout2.addView(back_btn);
			}
			{
				add_btn = new Button(context);
				add_btn.setId(4);
				RelativeLayout.LayoutParams add_btn_params = new RelativeLayout.LayoutParams(
						(int) (DensityUtil.dip2px(context, 44) * pro), (int) (DensityUtil.dip2px(context, 44)*pro));

				add_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
				add_btn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				
				{
					add_btn.setBackgroundResource(R.drawable.add_btn);
				}
				add_btn.setLayoutParams(add_btn_params);
				relativelayout2.addView(add_btn);
			}
			{
				textview5 = new TextView(context);
				textview5.setId(5);
				RelativeLayout.LayoutParams textview5_params = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				textview5_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				textview5_params.addRule(RelativeLayout.CENTER_VERTICAL);
				textview5.setLayoutParams(textview5_params);
				textview5.setTextSize((int) (18 * pro));
				textview5.setTextColor(Color.parseColor("#ffffff"));
				textview5.setText("我关注的城市");
				relativelayout2.addView(textview5);
			}
		}
		{
			search_list = new ListView(context);
			search_list.setId(6);
			// With WRAP_CONTENT height and weight 0, the list takes only the height it measures,
			// stacked directly under the bar.
			LinearLayout.LayoutParams search_list_params = new LinearLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 0);

			search_list.setLayoutParams(search_list_params);
			search_list.setDivider(new ColorDrawable(Color.parseColor("#e9e9e9"))); 
			// The divider height is 1 * pro truncated: pro 1.5 gives 1 px and pro 2 gives 2, while
			// any pro below 1 gives 0 and hides the divider.
			search_list.setDividerHeight((int)(1*pro));
			// A transparent cache colour hint keeps the list from painting a solid colour behind
			// its rows while scrolling.
			search_list.setCacheColorHint(Color.parseColor("#00000000"));
			// Blocks focus for every view inside the list's rows, so a focusable child in a row
			// cannot take focus away from the row itself.
			search_list.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
			this.addView(search_list);
		}
	}
}
