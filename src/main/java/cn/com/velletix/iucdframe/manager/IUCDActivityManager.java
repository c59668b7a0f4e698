package cn.com.velletix.iucdframe.manager;

import android.app.Activity;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The activities that are live (onCreate to onDestroy), visible (onStart to onStop) and in the
 * foreground (onResume to onPause), as the base activities report them. Each set keeps the order
 * in which its activities were added. Called on the main thread only.
 */
public class IUCDActivityManager {
    private static final Set<Activity> liveActivities = new LinkedHashSet<Activity>();
    private static final Set<Activity> visibleActivities = new LinkedHashSet<Activity>();
    private static final Set<Activity> foregroundActivities = new LinkedHashSet<Activity>();

    public static void addLiveActivity(Activity activity) {
        liveActivities.add(activity);
    }

    public static void removeLiveActivity(Activity activity) {
        liveActivities.remove(activity);
    }

    public static void addVisibleActivity(Activity activity) {
        visibleActivities.add(activity);
    }

    public static void removeVisibleActivity(Activity activity) {
        visibleActivities.remove(activity);
    }

    public static void addForegroundActivity(Activity activity) {
        foregroundActivities.add(activity);
    }

    public static void removeForegroundActivity(Activity activity) {
        foregroundActivities.remove(activity);
    }

    public static Set<Activity> getLiveActivities() {
        return Collections.unmodifiableSet(liveActivities);
    }

    public static Set<Activity> getVisibleActivities() {
        return Collections.unmodifiableSet(visibleActivities);
    }

    public static Set<Activity> getForegroundActivities() {
        return Collections.unmodifiableSet(foregroundActivities);
    }
}
