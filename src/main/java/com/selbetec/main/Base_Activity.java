/*
 * Abstract activity base whose one helper broadcasts the app-wide exit action and then finishes
 * this activity itself.
 */
package com.selbetec.main;

import android.content.Intent;

import cn.com.velletix.iucdframe.eventmvc.controller.IUCDDebugActivity;

import com.selbetec.constant.Const;

public abstract class Base_Activity extends IUCDDebugActivity {
	/**
	 * 发送退出广播并关闭当前界面
	 */
	protected void exitWithBroadCast() {
		Intent intent = new Intent();
		intent.setAction(Const.EXIT_ACTION);
		this.sendBroadcast(intent);
		this.finish();
	}
}
