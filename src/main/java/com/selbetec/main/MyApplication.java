/*
 * Application subclass sharing screen scale and size across activities and fragments.
 */
package com.selbetec.main;

import android.app.Application;

public class MyApplication extends Application{
    public float pro;//屏幕适配比例
    public float screenW;//屏幕宽度
    public float screenH;//屏幕高度

}
