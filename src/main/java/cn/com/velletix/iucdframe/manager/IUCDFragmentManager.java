package cn.com.velletix.iucdframe.manager;

import android.support.v4.app.Fragment;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The fragments that are live (onCreate to onDestroy), visible (onStart to onStop) and in the
 * foreground (onResume to onPause), as IUCDFragment reports them. Each set keeps the order in
 * which its fragments were added. Called on the main thread only.
 */
public class IUCDFragmentManager {
    private static final Set<Fragment> liveFragments = new LinkedHashSet<Fragment>();
    private static final Set<Fragment> visibleFragments = new LinkedHashSet<Fragment>();
    private static final Set<Fragment> foregroundFragments = new LinkedHashSet<Fragment>();

    public static void addLiveFragment(Fragment fragment) {
        liveFragments.add(fragment);
    }

    public static void removeLiveFragment(Fragment fragment) {
        liveFragments.remove(fragment);
    }

    public static void addVisibleFragment(Fragment fragment) {
        visibleFragments.add(fragment);
    }

    public static void removeVisibleFragment(Fragment fragment) {
        visibleFragments.remove(fragment);
    }

    public static void addForegroundFragment(Fragment fragment) {
        foregroundFragments.add(fragment);
    }

    public static void removeForegroundFragment(Fragment fragment) {
        foregroundFragments.remove(fragment);
    }

    public static Set<Fragment> getLiveFragments() {
        return Collections.unmodifiableSet(liveFragments);
    }

    public static Set<Fragment> getVisibleFragments() {
        return Collections.unmodifiableSet(visibleFragments);
    }

    public static Set<Fragment> getForegroundFragments() {
        return Collections.unmodifiableSet(foregroundFragments);
    }
}
