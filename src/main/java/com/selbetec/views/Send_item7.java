/*
 * Builds the bottom action row: one wide button, centered both ways in a 100-high strip, with
 * white text on a drawable background. The caller reaches the button through send_btn to attach
 * its handler, and all sizes scale with pro.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item7 extends LinearLayout
{
    public LinearLayout linearlayout2;
    public Button send_btn;
    float pro = 1;
    float screenW;
    float screenH;
    private Context context;

    public Send_item7(Context context, float pro, float screenW, float screenH)
    {
        super(context);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;

        this.setId(1);
        this.setOrientation(LinearLayout.VERTICAL);

        linearlayout2 = new LinearLayout(context);
        linearlayout2.setId(2);
        LinearLayout.LayoutParams linearlayout2_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.dip2px(context, 100) * pro), 0.0F);
        // Center gravity puts the 280 by 47 button in the middle of the strip, with equal space
        // above and below. If dip2px returns 300 for 100 and 141 for 47, there are 79 px above and
        // 80 px below after integer layout.
        linearlayout2.setGravity(Gravity.CENTER);
        linearlayout2.setLayoutParams(linearlayout2_params);
        linearlayout2.setOrientation(LinearLayout.HORIZONTAL);
        this.addView(linearlayout2);

        send_btn = new Button(context);
        send_btn.setId(3);
        LinearLayout.LayoutParams send_btn_params = new LinearLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 280) * pro),
                (int) (DensityUtil.dip2px(context, 47) * pro), 0.0F);
        send_btn.setBackgroundResource(R.drawable.orange_button_back);
        send_btn.setLayoutParams(send_btn_params);
        // As elsewhere, 15 times pro is truncated before setTextSize, which takes scaled-pixel
        // units.
        send_btn.setTextSize((int) (15 * pro));
        send_btn.setTextColor(Color.parseColor("#ffffff"));
        send_btn.setText("发布");
        linearlayout2.addView(send_btn);

    }
}
