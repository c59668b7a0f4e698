package cn.com.velletix.iucdframe.utils;

import android.content.Context;

public class DensityUtil {

    /**
     * dp to pixels at the display density, rounded: 10dp at density 1.5 is 15px.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
