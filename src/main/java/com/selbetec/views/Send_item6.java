/*
 * Builds a form row that nests one layout style inside another. A fixed-width horizontal strip on
 * the left holds a label, a hidden red asterisk and a single-line input. On the right, a bordered
 * button is overlaid by a right-aligned grey text view. The strip's children flow left to right,
 * while the button and text view are placed by right-edge rules and margins in the enclosing
 * RelativeLayout. The text view starts empty for the caller to fill through its public field, and
 * all dimensions scale with pro.
 */
package com.selbetec.views;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.com.velletix.iucdframe.utils.DensityUtil;

import com.selbetec.R;

public class Send_item6 extends LinearLayout
{
    public RelativeLayout relativelayout2;
    public LinearLayout linearlayout3;
    public TextView name_tv;
    public TextView important_tv;
    public EditText content_et;
    public Button content_btn;
    public TextView content_tv;
    float pro = 1;
    float screenW;
    float screenH;
    private Context context;

    public Send_item6(Context context, float pro, float screenW, float screenH)
    {
        super(context);
        this.context = context;
        this.pro = pro;
        this.screenW = screenW;
        this.screenH = screenH;

        // Ids 1 to 8 are unique within one instance across both nesting levels but repeat across
        // instances.
        this.setId(1);
        this.setOrientation(LinearLayout.VERTICAL);

        relativelayout2 = new RelativeLayout(context);
        relativelayout2.setId(2);
        LinearLayout.LayoutParams relativelayout2_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.dip2px(context, 60) * pro), 0.0F);
        relativelayout2.setLayoutParams(relativelayout2_params);
        this.addView(relativelayout2);

        linearlayout3 = new LinearLayout(context);
        linearlayout3.setId(3);
        // With no position rule, the strip sits at the row's left edge at full row height and 180
        // scaled wide. Its vertical centering lines up the label and input with the row's middle.
        RelativeLayout.LayoutParams linearlayout3_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 180) * pro),
                LinearLayout.LayoutParams.MATCH_PARENT);
        linearlayout3.setGravity(Gravity.CENTER_VERTICAL);
        linearlayout3.setLayoutParams(linearlayout3_params);
        linearlayout3.setOrientation(LinearLayout.HORIZONTAL);
        relativelayout2.addView(linearlayout3);

        name_tv = new TextView(context);
        name_tv.setId(4);
        LinearLayout.LayoutParams name_tv_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0F);
        // The scaled left margin of 15 insets the label from the row edge.
        name_tv_params.setMargins((int) (DensityUtil.dip2px(context, 15) * pro),
                0, 0, 0);
        name_tv.setLayoutParams(name_tv_params);
        name_tv.setTextSize((int) (15 * pro));
        name_tv.setText("出发地的");
        linearlayout3.addView(name_tv);

        important_tv = new TextView(context);
        important_tv.setId(5);
        LinearLayout.LayoutParams important_tv_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.0F);
        // INVISIBLE keeps the asterisk's width reserved, so toggling it does not resize the input
        // after it.
        important_tv.setVisibility(TextView.INVISIBLE);
        important_tv.setLayoutParams(important_tv_params);
        important_tv.setTextSize((int) (15 * pro));
        important_tv.setTextColor(Color.parseColor("#ff0000"));
        important_tv.setText("*");
        linearlayout3.addView(important_tv);

        content_et = new EditText(context);
        content_et.setId(6);
        // A MATCH_PARENT width in a horizontal LinearLayout gives the input whatever remains of
        // the 180-wide strip after the label, the asterisk and its own left margin of 20. A longer
        // label therefore leaves a narrower input.
        LinearLayout.LayoutParams content_et_params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                (int) (DensityUtil.dip2px(context, 40) * pro), 0.0F);
        content_et_params.setMargins(
                (int) (DensityUtil.dip2px(context, 20) * pro), 0, 0, 0);
        content_et.setBackgroundResource(R.drawable.white_rect_back);
        // Right gravity keeps typed text at the input's right edge.
        content_et.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        content_et.setLayoutParams(content_et_params);
        content_et.setTextSize((int) (15 * pro));
        content_et.setSingleLine(true);
        linearlayout3.addView(content_et);

        content_btn = new Button(context);
        content_btn.setId(7);
        RelativeLayout.LayoutParams content_btn_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 110) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro));
        // Width 110 with a scaled right margin of 15 makes the button span 15 to 125 from the
        // right edge.
        content_btn_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_btn_params.addRule(RelativeLayout.CENTER_VERTICAL);
        content_btn_params.setMargins((int) (DensityUtil.dip2px(context, 5)
                * pro), 0, (int) (DensityUtil.dip2px(context, 15) * pro), 0);
        content_btn.setBackgroundResource(R.drawable.white_rect_btn_back);
        content_btn.setLayoutParams(content_btn_params);
        relativelayout2.addView(content_btn);

        content_tv = new TextView(context);
        content_tv.setId(8);
        RelativeLayout.LayoutParams content_tv_params = new RelativeLayout.LayoutParams(
                (int) (DensityUtil.dip2px(context, 75) * pro),
                (int) (DensityUtil.dip2px(context, 40) * pro));
        // Width 75 with right margin 45 places this text 45 to 120 from the right edge, inside the
        // button's span. It is added after the button, so it follows it in child order.
        content_tv_params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        content_tv_params.addRule(RelativeLayout.CENTER_VERTICAL);
        content_tv_params.setMargins((int) (DensityUtil.dip2px(context, 10)
                * pro), 0, (int) (DensityUtil.dip2px(context, 45) * pro), 0);
        content_tv.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        content_tv.setLayoutParams(content_tv_params);
        content_tv.setTextSize((int) (15 * pro));
        content_tv.setTextColor(Color.parseColor("#737171"));
        // There is no initial text here; single line and end ellipsis trim whatever the caller
        // sets to the 75-wide box.
        content_tv.setSingleLine(true);
        content_tv.setEllipsize(TextUtils.TruncateAt.END);
        relativelayout2.addView(content_tv);

    }
}
