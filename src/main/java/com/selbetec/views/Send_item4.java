/*
 * Builds a form row as one horizontal line of controls. In order, it holds a label, a hidden red
 * asterisk, a short input with a unit label, and a second input with its own unit label. Every
 * child has weight 0 and a fixed or wrap-content width, so the children pack from the left in
 * exactly the order of the addView calls. All sizes are base values scaled by pro, and the public
 * fields let the caller read both inputs and toggle the asterisk.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item4 extends LinearLayout
{
    public LinearLayout linearlayout2;
    public TextView name_tv;
    public TextView important_tv;
    public EditText content_et_1;
    public TextView textview6;
    public EditText content_et_2;
    public TextView textview8;
    float pro = 1;
    float screenW;
    float screenH;
    private Context context;

    public Send_item4(Context context, float pro, float screenW, float screenH)
    {
        super(context);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;

        // Ids 1 to 8 are fixed, so separate instances in one parent share them.
        this.setId(1);
        this.setOrientation(LinearLayout.VERTICAL);

        linearlayout2 = new LinearLayout(context);
        linearlayout2.setId(2);
        LinearLayout.LayoutParams linearlayout2_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.dip2px(context, 60) * pro), 0.0F);
        // Vertical centering lines up the wrap-content labels with the 40-high inputs inside the
        // 60-high row.
        linearlayout2.setGravity(Gravity.CENTER_VERTICAL);
        linearlayout2.setLayoutParams(linearlayout2_params);
        linearlayout2.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(linearlayout2);

        name_tv = new TextView(context);
        name_tv.setId(3);
        LinearLayout.LayoutParams name_tv_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0F);
        // The scaled left margin of 15 is the row's only left inset; textview8's right margin of
        // 15 closes the line.
        name_tv_params.setMargins((int) (DensityUtil.dip2px(context, 15) * pro),
                0, 0, 0);
        name_tv.setLayoutParams(name_tv_params);
        name_tv.setTextSize((int) (15 * pro));
        name_tv.setText("需要货车数量");
        linearlayout2.addView(name_tv);

        important_tv = new TextView(context);
        important_tv.setId(4);
        LinearLayout.LayoutParams important_tv_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0F);
        // INVISIBLE keeps the asterisk's width reserved, so toggling it never moves the inputs
        // that follow.
        important_tv.setVisibility(TextView.INVISIBLE);
        important_tv.setLayoutParams(important_tv_params);
        important_tv.setTextSize((int) (15 * pro));
        important_tv.setTextColor(Color.parseColor("#ff0000"));
        important_tv.setText("*");
        linearlayout2.addView(important_tv);

        content_et_1 = new EditText(context);
        content_et_1.setId(5);
        // Fixed width of 50 scaled, truncated to int. If dip2px returns 150 and pro is 1, the box
        // is 150 px wide; because the field is single-line, longer input scrolls sideways instead
        // of wrapping.
        LinearLayout.LayoutParams content_et_1_params = new LinearLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 50) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro), 0.0F);
        content_et_1_params.setMargins((int) (DensityUtil.dip2px(context, 10)
                * pro), 0, (int) (DensityUtil.dip2px(context, 5) * pro), 0);
        content_et_1.setBackgroundResource(R.drawable.white_rect_back);
        // Right gravity pushes typed text toward the unit label that follows.
        content_et_1.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        content_et_1.setLayoutParams(content_et_1_params);
        content_et_1.setTextSize((int) (15 * pro));
        content_et_1.setSingleLine(true);
        linearlayout2.addView(content_et_1);

        textview6 = new TextView(context);
        textview6.setId(6);
        LinearLayout.LayoutParams textview6_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0F);
        textview6.setLayoutParams(textview6_params);
        textview6.setTextSize((int) (15 * pro));
        textview6.setText("辆");
        linearlayout2.addView(textview6);

        content_et_2 = new EditText(context);
        content_et_2.setId(7);
        LinearLayout.LayoutParams content_et_2_params = new LinearLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 60) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro), 0.0F);
        // A scaled margin of 5 on each side separates this input from the unit labels before and
        // after it. The first input has 10 on its left instead, to set it off from the label.
        content_et_2_params.setMargins((int) (DensityUtil.dip2px(context, 5)
                * pro), 0, (int) (DensityUtil.dip2px(context, 5) * pro), 0);
        content_et_2.setBackgroundResource(R.drawable.white_rect_back);
        content_et_2.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        content_et_2.setLayoutParams(content_et_2_params);
        content_et_2.setTextSize((int) (15 * pro));
        content_et_2.setSingleLine(true);
        linearlayout2.addView(content_et_2);

        textview8 = new TextView(context);
        textview8.setId(8);
        LinearLayout.LayoutParams textview8_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0F);
        // A scaled right margin of 15 leaves space after the last unit label.
        textview8_params.setMargins(0, 0,
                (int) (DensityUtil.dip2px(context, 15) * pro), 0);
        textview8.setLayoutParams(textview8_params);
        textview8.setTextSize((int) (15 * pro));
        textview8.setText("米");
        linearlayout2.addView(textview8);

    }
}
