// Plain stand-in for the Umeng analytics SDK (com.umeng.analytics): the app reports screen
// visits to it; here nothing is recorded or sent.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
