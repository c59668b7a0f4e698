/*
 * Builds one fixed-height form row entirely in code. On the left is a label with a hidden red
 * asterisk, and on the right are two bordered buttons, each overlaid by a right-aligned grey text
 * view. Every size, margin and text size is a base value multiplied by pro, so the single factor
 * passed to the constructor resizes the whole row. All children are created, styled and placed in
 * the constructor, in the order they are added. The public fields let the caller change text,
 * visibility or listeners afterwards.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item3 extends LinearLayout
{
    public RelativeLayout relativelayout2;
    public TextView name_tv;
    public TextView important_tv;
    public Button content_btn_1;
    public TextView content_tv_1;
    public Button content_btn_2;
    public TextView content_tv_2;
    /**
     * Scale factor for every dimension and text size below; the constructor always overwrites the
     * default of 1 with its argument.
     */
    float pro = 1;
    float screenW;
    float screenH;
    private Context context;

    public Send_item3(Context context, float pro, float screenW, float screenH)
    {
        super(context);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;

        // Ids 1 to 8 are fixed constants, so two rows in the same parent share ids. The
        // RelativeLayout rules below only resolve among siblings inside relativelayout2, where
        // each id is distinct.
        this.setId(1);
        this.setOrientation(LinearLayout.VERTICAL);

        relativelayout2 = new RelativeLayout(context);
        relativelayout2.setId(2);
        // Height is dip2px(60) times pro, truncated to int. If dip2px returns 180 and pro is 0.9,
        // the row is 162 px tall. Weight 0 keeps it at that height inside this vertical layout.
        LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.dip2px(context, 60) * pro), 0.0F);
        relativelayout2.setLayoutParams(relativelayout2_params);
        this.addView(relativelayout2);

        name_tv = new TextView(context);
        name_tv.setId(3);
        RelativeLayout.LayoutParams name_tv_params = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Centered vertically in the row; the scaled left margin of 15 keeps the label off the
        // left edge.
        name_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
        name_tv_params.setMargins((int) (DensityUtil.dip2px(context, 15) * pro),
                0, 0, 0);
        name_tv.setLayoutParams(name_tv_params);
        // setTextSize takes scaled-pixel units, and the cast truncates first: pro 0.9 gives 13
        // rather than 13.5, and pro 1.1 gives 16.
        name_tv.setTextSize((int) (15 * pro));
        name_tv.setText("自动发布");
        relativelayout2.addView(name_tv);

        important_tv = new TextView(context);
        important_tv.setId(4);
        RelativeLayout.LayoutParams important_tv_params = new RelativeLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // RIGHT_OF plus ALIGN_BOTTOM puts the asterisk directly after the label with their bottom
        // edges lined up. This relies on name_tv already having its id when these rules are built.
        important_tv_params.addRule(RelativeLayout.RIGHT_OF, name_tv.getId());
        important_tv_params.addRule(RelativeLayout.ALIGN_BOTTOM,
                name_tv.getId());
        // INVISIBLE rather than GONE keeps the asterisk's space reserved, so showing it later does
        // not shift anything.
        important_tv.setVisibility(View.INVISIBLE);
        important_tv.setLayoutParams(important_tv_params);
        important_tv.setTextSize((int) (15 * pro));
        important_tv.setTextColor(Color.parseColor("#ff0000"));
        important_tv.setText("*");
        relativelayout2.addView(important_tv);

        content_btn_1 = new Button(context);
        content_btn_1.setId(5);
        RelativeLayout.LayoutParams content_btn_1_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 105) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro));
        // Both right-hand buttons are anchored to the right edge and kept apart only by margins,
        // not by rules relative to each other. With width 105 and right margin 120 (scaled), this
        // one spans 120 to 225 from the right edge, just left of the second button.
        content_btn_1_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_btn_1_params.addRule(RelativeLayout.CENTER_VERTICAL);
        content_btn_1_params.setMargins((int) (DensityUtil.dip2px(context, 15)
                * pro), 0, (int) (DensityUtil.dip2px(context, 120) * pro), 0);
        content_btn_1.setBackgroundResource(R.drawable.white_rect_btn_back);
        content_btn_1.setLayoutParams(content_btn_1_params);
        relativelayout2.addView(content_btn_1);

        content_tv_1 = new TextView(context);
        content_tv_1.setId(6);
        RelativeLayout.LayoutParams content_tv_1_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 70) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro));
        // Width 70 with right margin 150 makes this box span 150 to 220 from the right edge. That
        // lies inside the first button's 120 to 225 span, so the text sits over the button, which
        // it follows in child order.
        content_tv_1_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_tv_1_params.addRule(RelativeLayout.CENTER_VERTICAL);
        content_tv_1_params.setMargins((int) (DensityUtil.dip2px(context, 20)
                * pro), 0, (int) (DensityUtil.dip2px(context, 150) * pro), 0);
        content_tv_1.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        content_tv_1.setLayoutParams(content_tv_1_params);
        content_tv_1.setTextSize((int) (15 * pro));
        content_tv_1.setTextColor(Color.parseColor("#737171"));
        content_tv_1.setText("重发三次");
        // Single line with end ellipsis keeps longer text inside the fixed 70-wide box instead of
        // wrapping.
        content_tv_1.setSingleLine(true);
        content_tv_1.setEllipsize(TextUtils.TruncateAt.END);
        relativelayout2.addView(content_tv_1);

        content_btn_2 = new Button(context);
        content_btn_2.setId(7);
        RelativeLayout.LayoutParams content_btn_2_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 100) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro));
        content_btn_2_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_btn_2_params.addRule(RelativeLayout.CENTER_VERTICAL);
        // With width 100 and right margin 15 this button spans 15 to 115 from the right edge,
        // leaving a scaled gap of 5 before the first button.
        content_btn_2_params.setMargins((int) (DensityUtil.dip2px(context, 15)
                * pro), 0, (int) (DensityUtil.dip2px(context, 15) * pro), 0);
        content_btn_2.setBackgroundResource(R.drawable.white_rect_btn_back);
        content_btn_2.setLayoutParams(content_btn_2_params);
        relativelayout2.addView(content_btn_2);

        content_tv_2 = new TextView(context);
        content_tv_2.setId(8);
        RelativeLayout.LayoutParams content_tv_2_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 65) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro));
        content_tv_2_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_tv_2_params.addRule(RelativeLayout.CENTER_VERTICAL);
        // Width 65 with right margin 45 places this text between 45 and 110 from the right edge,
        // inside the second button's 15 to 115 span. The button's rightmost part stays free of
        // text.
        content_tv_2_params.setMargins((int) (DensityUtil.dip2px(context, 20)
                * pro), 0, (int) (DensityUtil.dip2px(context, 45) * pro), 0);
        content_tv_2.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        content_tv_2.setLayoutParams(content_tv_2_params);
        content_tv_2.setTextSize((int) (15 * pro));
        content_tv_2.setTextColor(Color.parseColor("#737171"));
        content_tv_2.setText("十分钟");
        content_tv_2.setSingleLine(true);
        content_tv_2.setEllipsize(TextUtils.TruncateAt.END);
        relativelayout2.addView(content_tv_2);

    }
}
