/*
 * Builds a login screen entirely in code: a fixed-height title bar at the top, then a full-size
 * body holding a welcome line, an account row, a password row, a login button and a contact block.
 * Every pixel size and margin is the dip2px result for a design value, multiplied by pro and
 * truncated to int. Text sizes are the design value times pro, so a single pro value scales the
 * whole screen. Rows are placed by their top margins inside the body rather than by rules relative
 * to each other. The built views are kept in public fields so they can be reached from outside the
 * class.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Login extends RelativeLayout {

	private Context context; // 上下文
	public RelativeLayout relativelayout2;// 登陆状态栏
	public TextView textview3;// 登陆
	public RelativeLayout body;// 主体
	public TextView textview5;// 欢迎语
	public RelativeLayout relativelayout6;// 账号栏
	public ImageView imageview7;// 账号背景
	public ImageView imageview8;// 登陆人图标
	public TextView textview9;// 帐号
	public EditText username_ET;// 账号输入框
	public RelativeLayout relativeLayout1;// 密码栏
	public ImageView imageview12;// 密码背景
	public ImageView imageview13;// 密码框图标
	public TextView textview14;// 密码
	public EditText password_ET;// 密码输入框
	public RelativeLayout relativeLayout2;// 登陆按钮栏
	public Button login_btn;// 登陆按钮
	public RelativeLayout relativeLayout3;// 联系方式栏
	public TextView tel_tv;// 服务热线
	public Button tel_btn;// 电话按钮
	public TextView TextView01;

	/**
	 * Defaults to 1 but the constructor always overwrites it; every dimension below is multiplied
	 * by it before the cast to int.
	 */
	float pro = 1;// 屏幕密度比例
	float screenW, screenH; // 屏幕宽，高

	/**
	 * All construction happens here with no later setup step, so every public view field is
	 * non-null once the constructor returns.
	 */
	public Login(Context context, float pro, float screenW, float screenH) {
		super(context);
		this.context = context; // 上下文初始化
		this.pro = pro; // 屏幕密度比例
		this.screenW = screenW;
		this.screenH = screenH;
		// The root takes id 1 and the children take 2 through 21, so each id is unique within this
		// view tree and sibling rules or lookups by id resolve to exactly one view.
		this.setId(1);
		
		// Shows behind the body, which sets no background of its own.
		this.setBackgroundColor(Color.parseColor("#f5f5f5"));
		{
			relativelayout2 = new RelativeLayout(context);
			relativelayout2.setId(2);
			// The bar height is (int)(dip2px(44) * pro); for example, if dip2px returns 88 and pro
			// is 1.5, the bar is 132 px. The cast truncates, so with pro 1.1 the result is 96
			// rather than 96.8.
			RelativeLayout.LayoutParams relativelayout2_params = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT,
					(int) (DensityUtil.dip2px(context, 44) * pro));

			// Pinning to the top with MATCH_PARENT width makes the bar span the top edge of the
			// screen.
			relativelayout2_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
			relativelayout2.setBackgroundResource(R.drawable.title_back);
			relativelayout2.setLayoutParams(relativelayout2_params);
			this.addView(relativelayout2);
			{
				textview3 = new TextView(context);
				textview3.setId(3);
				RelativeLayout.LayoutParams textview3_params = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				textview3_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
				textview3_params.addRule(RelativeLayout.CENTER_VERTICAL);
				textview3.setLayoutParams(textview3_params);
				// setTextSize reads the value as sp, and the cast truncates the scaled size: with
				// pro 1.5 this is 27, and with pro 1.1 it is 19 (from 19.8).
				textview3.setTextSize((int) (18 * pro));
				textview3.setTextColor(Color.parseColor("#ffffff"));
				textview3.setText("登陆");
				relativelayout2.addView(textview3);
			}
		}
		{
			// The body fills the root and has no rule placing it below the title bar, so it starts
			// at the root's top and covers the bar. Because it is added second it draws over the
			// bar, which still shows because the body is transparent. Every top margin below is
			// therefore measured from the top of the screen, not from the bottom of the bar.
			body = new RelativeLayout(context);
			body.setId(4);
			RelativeLayout.LayoutParams body_params = new RelativeLayout.LayoutParams(
					LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

			body.setLayoutParams(body_params);
			this.addView(body);
			{
				textview5 = new TextView(context);
				textview5.setId(5);
				RelativeLayout.LayoutParams textview5_params = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				// A top margin of 60 clears the 44-high bar, leaving 16 units of space, and the
				// left margin of 25 sets the text's inset.
				textview5_params
						.setMargins((int) (DensityUtil.dip2px(context, 25) * pro), (int) (DensityUtil.dip2px(context, 60) * pro), 0, 0);
				textview5.setLayoutParams(textview5_params);
				textview5.setTextSize((int) (15 * pro));
				textview5.setTextColor(Color.parseColor("#000000"));
				textview5.setText("示例运输信息平台欢迎您！");
				body.addView(textview5);
			}
			{
				relativelayout6 = new RelativeLayout(context);
				relativelayout6.setId(6);
				RelativeLayout.LayoutParams relativelayout6_params = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

				// Rows are spaced only by absolute top margins in the body: account at 85,
				// password at 140, button at 200, contact at 250. Nothing stops rows from
				// overlapping, so moving one row means adjusting the others by hand.
				relativelayout6_params.setMargins(0, (int) (DensityUtil.dip2px(context, 85) * pro), 0, 0);
				relativelayout6.setLayoutParams(relativelayout6_params);
				body.addView(relativelayout6);
				{
					imageview7 = new ImageView(context);
					imageview7.setId(7);
					// This 280 by 47 image, centred in the row, frames the field. The row is
					// WRAP_CONTENT, so its height comes from its tallest child.
					RelativeLayout.LayoutParams imageview7_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 280) * pro),
							(int) (DensityUtil.dip2px(context, 47) * pro));

					imageview7_params.addRule(RelativeLayout.CENTER_IN_PARENT);
					imageview7
							.setBackgroundResource(R.drawable.white_around_back_u);
					imageview7.setLayoutParams(imageview7_params);
					relativelayout6.addView(imageview7);
				}
				{
					imageview8 = new ImageView(context);
					imageview8.setId(8);
					RelativeLayout.LayoutParams imageview8_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 24) * pro),
							(int) (DensityUtil.dip2px(context, 21) * pro));

					// The icon is centred vertically and starts 30 units from the row's left edge.
					imageview8_params.addRule(RelativeLayout.CENTER_VERTICAL);
					imageview8_params.setMargins((int) (DensityUtil.dip2px(context, 30) * pro), 0, 0,
							0);
					imageview8.setLayoutParams(imageview8_params);
					imageview8.setImageResource(R.drawable.login_people_icon);
					relativelayout6.addView(imageview8);
				}
				{
					textview9 = new TextView(context);
					textview9.setId(9);
					RelativeLayout.LayoutParams textview9_params = new RelativeLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);

					textview9_params.addRule(RelativeLayout.CENTER_VERTICAL);
					// A left margin of 56 clears the 24-wide icon that starts at 30 (30 + 24 =
					// 54), leaving a 2-unit gap.
					textview9_params.setMargins((int) (DensityUtil.dip2px(context, 56) * pro), 0, 0,
							0);
					textview9.setLayoutParams(textview9_params);
					textview9.setTextSize((int) (15 * pro));
					textview9.setTextColor(Color.parseColor("#8c8b8b"));
					textview9.setText("账号");
					relativelayout6.addView(textview9);
				}
				{
					username_ET = new EditText(context);
					username_ET.setId(10);
					RelativeLayout.LayoutParams username_ET_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 190) * pro),
							LayoutParams.WRAP_CONTENT);

					// The field is 190 wide and pinned 30 units from the row's right edge, so
					// where its left side falls depends on the row width, not on the label.
					username_ET_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					username_ET_params.addRule(RelativeLayout.CENTER_VERTICAL);
					username_ET_params.setMargins(0, 0,
							(int) (DensityUtil.dip2px(context, 30) * pro), 0);
					// A transparent colour replaces the EditText's default background, so the
					// framing image behind it shows through.
					username_ET.setBackgroundColor(Color.parseColor("#00000000"));
					username_ET.setLayoutParams(username_ET_params);
					username_ET.setTextSize((int) (15 * pro));
					username_ET.setHint("请输入您的账号");
					relativelayout6.addView(username_ET);
				}
			}
			{
				// The password row repeats the account row's layout, 55 units lower (140 minus
				// 85).
				relativeLayout1 = new RelativeLayout(context);
				relativeLayout1.setId(11);
				RelativeLayout.LayoutParams relativeLayout1_params = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

				relativeLayout1_params
						.setMargins(0, (int) (DensityUtil.dip2px(context, 140) * pro), 0, 0);
				relativeLayout1.setLayoutParams(relativeLayout1_params);
				body.addView(relativeLayout1);
				{
					imageview12 = new ImageView(context);
					imageview12.setId(12);
					RelativeLayout.LayoutParams imageview12_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 280) * pro),
							(int) (DensityUtil.dip2px(context, 47) * pro));

					imageview12_params
							.addRule(RelativeLayout.CENTER_IN_PARENT);
					imageview12
							.setBackgroundResource(R.drawable.white_around_back_u);
					imageview12.setLayoutParams(imageview12_params);
					relativeLayout1.addView(imageview12);
				}
				{
					imageview13 = new ImageView(context);
					imageview13.setId(13);
					RelativeLayout.LayoutParams imageview13_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 24) * pro),
							(int) (DensityUtil.dip2px(context, 21) * pro));

					imageview13_params.addRule(RelativeLayout.CENTER_VERTICAL);
					imageview13_params.setMargins((int) (DensityUtil.dip2px(context, 30) * pro), 0, 0,
							0);
					imageview13.setLayoutParams(imageview13_params);
					imageview13.setImageResource(R.drawable.login_lock_icon);
					relativeLayout1.addView(imageview13);
				}
				{
					textview14 = new TextView(context);
					textview14.setId(14);
					RelativeLayout.LayoutParams textview14_params = new RelativeLayout.LayoutParams(
							LayoutParams.WRAP_CONTENT,
							LayoutParams.WRAP_CONTENT);

					textview14_params.addRule(RelativeLayout.CENTER_VERTICAL);
					textview14_params.setMargins((int) (DensityUtil.dip2px(context, 56) * pro), 0, 0,
							0);
					textview14.setLayoutParams(textview14_params);
					textview14.setTextSize((int) (15 * pro));
					textview14.setTextColor(Color.parseColor("#8c8b8b"));
					textview14.setText("密码");
					relativeLayout1.addView(textview14);
				}
				{
					password_ET = new EditText(context);
					password_ET.setId(15);
					// Same 190 width and 30 right margin as the account field, so the two inputs
					// line up vertically.
					RelativeLayout.LayoutParams password_ET_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 190) * pro),
							LayoutParams.WRAP_CONTENT);

					password_ET_params
							.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					password_ET_params.addRule(RelativeLayout.CENTER_VERTICAL);
					password_ET_params.setMargins(0, 0,
							(int) (DensityUtil.dip2px(context, 30) * pro), 0);
					password_ET
							.setBackgroundColor(Color.parseColor("#00000000"));
					password_ET.setLayoutParams(password_ET_params);
					password_ET.setTextSize((int) (15 * pro));
					password_ET.setInputType(InputType.TYPE_CLASS_TEXT
							| InputType.TYPE_TEXT_VARIATION_PASSWORD);//密码字符改为点
					password_ET.setHint("请输入您的密码");
					relativeLayout1.addView(password_ET);
				}
			}
			{
				relativeLayout2 = new RelativeLayout(context);
				relativeLayout2.setId(16);
				RelativeLayout.LayoutParams relativeLayout2_params = new RelativeLayout.LayoutParams(
						LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);

				relativeLayout2_params
						.setMargins(0, (int) (DensityUtil.dip2px(context, 200) * pro), 0, 0);
				relativeLayout2.setLayoutParams(relativeLayout2_params);
				body.addView(relativeLayout2);
				{
					login_btn = new Button(context);
					login_btn.setId(17);
					// Same 280 by 47 size as the field frames, so the centred button lines up with
					// them.
					RelativeLayout.LayoutParams login_btn_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 280) * pro),
							(int) (DensityUtil.dip2px(context, 47) * pro));

					login_btn_params
							.addRule(RelativeLayout.CENTER_IN_PARENT);
					login_btn
							.setBackgroundResource(R.drawable.orange_button_back);
					login_btn.setLayoutParams(login_btn_params);
					login_btn.setTextSize((int) (15 * pro));
					login_btn.setTextColor(Color.parseColor("#ffffff"));
					login_btn.setText("登陆");
					relativeLayout2.addView(login_btn);
				}
			}
			{
				relativeLayout3 = new RelativeLayout(context);
				relativeLayout3.setId(18);
				// WRAP_CONTENT in both directions, so this block's size comes from its children
				// and it sits at the body's left edge.
				RelativeLayout.LayoutParams relativeLayout3_params = new RelativeLayout.LayoutParams(
						LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

				relativeLayout3_params
						.setMargins(0, (int) (DensityUtil.dip2px(context, 250) * pro), 0, 0);
				relativeLayout3.setLayoutParams(relativeLayout3_params);
				body.addView(relativeLayout3);
				{
					tel_tv = new TextView(context);
					tel_tv.setId(19);
					RelativeLayout.LayoutParams tel_tv_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 60) * pro), (int) (DensityUtil.dip2px(context, 20) * pro));

					tel_tv_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					tel_tv_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					// The label is 60 wide with a left margin of 20, so it ends 80 units from the
					// block's left edge.
					tel_tv_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro),
							(int) (DensityUtil.dip2px(context, 10) * pro), 0, 0);
					tel_tv.setLayoutParams(tel_tv_params);
					tel_tv.setTextSize((int) (13 * pro));
					tel_tv.setTextColor(Color.parseColor("#000000"));
					tel_tv.setText("服务热线:");
					relativeLayout3.addView(tel_tv);
				}
				{
					tel_btn = new Button(context);
					tel_btn.setId(20);
					RelativeLayout.LayoutParams tel_btn_params = new RelativeLayout.LayoutParams(
							LayoutParams.MATCH_PARENT,
							LayoutParams.WRAP_CONTENT);

					// tel_tv.getId() returns 19 only because its setId already ran; called
					// earlier, it would give no id and the rule would bind to nothing. With
					// ALIGN_PARENT_TOP and a top margin of 10, both the top and bottom edges are
					// fixed, so the button matches the label's 20-unit height.
					tel_btn_params
							.addRule(RelativeLayout.ALIGN_BOTTOM, tel_tv.getId());
					tel_btn_params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					tel_btn_params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					// The left margin of 80 equals the label's 20 margin plus its 60 width, so the
					// button starts exactly where the label ends.
					tel_btn_params.setMargins((int) (DensityUtil.dip2px(context, 80) * pro),
							(int) (DensityUtil.dip2px(context, 10) * pro), 0, 0);
					// A transparent background plus TOP|LEFT gravity puts the button's text at its
					// top-left corner, level with the label's text.
					tel_btn.setBackgroundColor(Color.parseColor("#00000000"));
					tel_btn.setGravity(Gravity.TOP | Gravity.LEFT);
					tel_btn.setLayoutParams(tel_btn_params);
					tel_btn.setTextSize((int) (13 * pro));
					tel_btn.setTextColor(Color.parseColor("#001eff"));
					tel_btn.setText("400-555-0100");
					relativeLayout3.addView(tel_btn);
				}
				{
					TextView01 = new TextView(context);
					TextView01.setId(21);
					RelativeLayout.LayoutParams TextView01_params = new RelativeLayout.LayoutParams(
							(int) (DensityUtil.dip2px(context, 100) * pro),
							(int) (DensityUtil.dip2px(context, 20) * pro));

					TextView01_params
							.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
					TextView01_params
							.addRule(RelativeLayout.ALIGN_PARENT_TOP);
					TextView01_params.addRule(RelativeLayout.CENTER_VERTICAL);
					// The top margin of 30 equals tel_tv's 10 margin plus its 20 height, which
					// places this line directly below the label row at the same 20 left inset.
					TextView01_params.setMargins((int) (DensityUtil.dip2px(context, 20) * pro),
							(int) (DensityUtil.dip2px(context, 30) * pro), 0, 0);
					TextView01.setLayoutParams(TextView01_params);
					TextView01.setTextSize((int) (13 * pro));
					TextView01.setTextColor(Color.parseColor("#000000"));
					TextView01.setText("QQ：10000000");
					relativeLayout3.addView(TextView01);
				}
			}
		}
	}
}
