// Plain stand-in for the Umeng update SDK (com.umeng.update): asks no server; every check finds
// no update.
package com.umeng.update;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UmengUpdateAgent {

	private static UmengUpdateListener sUpdateListener;

	/** The silent check at start: no update, so nothing is shown. */
	public static void update(Context context) {
	}

	/**
	 * Answers "no update" (status 1) later on the main thread, as the real check does after its
	 * network round trip; the listener set just after this call hears it.
	 */
	public static void forceUpdate(Context context) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (sUpdateListener != null) {
					sUpdateListener.onUpdateReturned(1, null);
				}
			}
		});
	}

	public static void setUpdateListener(UmengUpdateListener listener) {
		sUpdateListener = listener;
	}

	/** Never reached: there is no update to show. */
	public static void showUpdateDialog(Context context, UpdateResponse updateInfo) {
	}
}
