package cn.com.velletix.iucdframe.service;

import android.app.ActivityManager;
import android.content.Context;

/**
 * Debug bookkeeping: the debug activity and fragment write the last resumed screen here, and it can
 * tell whether any of the app's services is running.
 */
public class MemoryService {
    /**
     * Simple class name of the screen that resumed last.
     */
    public static String topActivityName;
    /**
     * "create;resume" in milliseconds for that screen, e.g. "120;35".
     */
    public static String topActivityTime;

    /**
     * True when the system lists a running service that belongs to the given context's package.
     */
    public static boolean isServiceRunning(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo info : activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (context.getPackageName().equals(info.service.getPackageName())) {
                return true;
            }
        }
        return false;
    }
}
