/*
 * Checks the app framework with two tests, each using an AppHost that runs the app against a
 * server. The first test goes from launch through login, search and back to exit. After each step
 * it compares the live, visible and foreground sets of the activity and fragment managers, and the
 * top-screen name and time kept in MemoryService. The second test registers a recorder on a new
 * EventMessage bus. It checks which thread runs each of the three callbacks for posts from the
 * main thread and from a worker thread, and that nothing arrives after unregistering.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;
import cn.com.velletix.iucdframe.manager.IUCDActivityManager;
import cn.com.velletix.iucdframe.manager.IUCDFragmentManager;
import cn.com.velletix.iucdframe.model.IUCDMessageResponseListener;
import cn.com.velletix.iucdframe.service.MemoryService;

import com.selbetec.home.Login_VC;
import com.selbetec.main.MainActivity;
import com.selbetec.search.Search_Conditions_VC;
import com.selbetec.search.Search_List_VC;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The framework's bookkeeping of screens and the three delivery paths of the event bus. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /**
     * JUnit 4 makes one instance per test method, so every test gets its own host.
     */
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        // Runs even when an assertion fails, so whatever the host set up is released before the
        // next test.
        host.close();
    }

    /** Which thread each delivery ran on, by "method:message". */
    static class Recorder implements IUCDMessageResponseListener {
        /**
         * A concurrent map, because deliveries write from different threads while the test reads.
         * A second delivery of the same kind and message would overwrite the first entry.
         */
        final Map<String, Thread> calls = new ConcurrentHashMap<>();

        public void onMessage(Object msg) {
            calls.put("post:" + msg, Thread.currentThread());
        }

        public void onMessageMainThread(Object msg) {
            calls.put("main:" + msg, Thread.currentThread());
        }

        public void onMessageBackgroundThread(Object msg) {
            calls.put("background:" + msg, Thread.currentThread());
        }

        public void onClick(View v) {
        }
    }

    /** [live, visible, foreground] membership of an activity. */
    private static String state(Activity a) {
        // Joins three booleans into strings such as "truefalsefalse", meaning live but neither
        // visible nor in the foreground.
        return "" + IUCDActivityManager.getLiveActivities().contains(a) + IUCDActivityManager.getVisibleActivities().contains(a)
                + IUCDActivityManager.getForegroundActivities().contains(a);
    }

    private static String state(Fragment f) {
        return "" + IUCDFragmentManager.getLiveFragments().contains(f) + IUCDFragmentManager.getVisibleFragments().contains(f)
                + IUCDFragmentManager.getForegroundFragments().contains(f);
    }

    @Test
    public void managersFollowTheScreens() {
        MainActivity main = host.launch(MainActivity.class);
        Activity loading = host.top();
        // Launching MainActivity puts another screen on top of it at once, so main is live but
        // hidden beneath it.
        assertEquals("truetruetrue", state(loading));
        assertEquals("truefalsefalse", state(main));
        // Waits until the loading screen has handed over to the login screen, after which the
        // loading screen is in none of the three sets.
        host.waitFor(() -> host.top() instanceof Login_VC);
        Activity login = host.top();
        assertEquals("falsefalsefalse", state(loading));
        assertEquals("truetruetrue", state(login));
        // The home tab fragment already exists while login covers main, so it is live but not yet
        // visible.
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("home_VC");
        assertEquals("truefalsefalse", state(home));

        // AppHost.field reads a field by name, here the screen's view holder, whose widgets the
        // test clicks like a user.
        com.selbetec.views.Login view = AppHost.field(login, "view");
        view.username_ET.setText("13800000000");
        view.password_ET.setText("123456");
        view.login_btn.performClick();
        // A successful login finishes the login screen, after which main and its home fragment are
        // both visible and in the foreground.
        host.waitFor(() -> host.top() == main);
        assertEquals("falsefalsefalse", state(login));
        assertEquals("truetruetrue", state(main));
        assertEquals("truetruetrue", state(home));

        com.selbetec.views.Home homeView = AppHost.field(home, "view");
        homeView.home_content_car_search.performClick();
        // pump lets queued main-thread work run, so the started search list becomes the top
        // activity.
        host.pump();
        Search_List_VC list = (Search_List_VC) host.top();
        com.selbetec.views.Search_list listView = AppHost.field(list, "view");
        listView.search_btn.performClick();
        host.pump();
        assertTrue(host.top() instanceof Search_Conditions_VC);
        // With the conditions screen on top, every screen beneath it, including the search list,
        // is only live.
        assertEquals("truefalsefalse", state(main));
        assertEquals("truefalsefalse", state(home));
        assertEquals("truefalsefalse", state(list));
        assertEquals("Search_Conditions_VC", MemoryService.topActivityName);
        // The time must be two integers joined by a semicolon. The value is passed as the message
        // so a failure shows what was stored.
        assertTrue(MemoryService.topActivityTime, MemoryService.topActivityTime.matches("\\d+;\\d+"));
        Activity conditions = host.top();

        // back to Home: the resumed tab fragments write the top screen now
        ((com.selbetec.views.Search_conditions) AppHost.field(conditions, "view")).back_btn.performClick();
        host.pump();
        listView.back_btn.performClick();
        host.pump();
        assertEquals("falsefalsefalse", state(conditions));
        assertEquals("falsefalsefalse", state(list));
        assertEquals("truetruetrue", state(main));
        // Either tab fragment may be the last to resume, so both names are accepted.
        assertTrue(MemoryService.topActivityName, MemoryService.topActivityName.matches("Home_VC|Bottom_VC"));

        // exit: the main screen and its tab fragments go
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The positive button of the exit dialog confirms leaving the app.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.pump();
        assertEquals("falsefalsefalse", state(main));
        assertEquals("falsefalsefalse", state(home));
    }

    @Test
    public void busDeliversThreeWays() throws Exception {
        // A fresh bus, so the recorder is the only listener that receives these posts.
        EventMessage bus = new EventMessage();
        Recorder recorder = new Recorder();
        bus.register(recorder);
        Thread main = Thread.currentThread();
        // Robolectric runs the test on the main looper's thread, so posts made here are
        // main-thread posts.
        assertSame(Looper.getMainLooper().getThread(), main);

        // from the main thread: onMessage and onMessageMainThread at once, the background one later off it
        bus.post("m");
        assertSame(main, recorder.calls.get("post:m"));
        assertSame(main, recorder.calls.get("main:m"));
        // The background delivery runs asynchronously, so the test waits for its key before
        // checking which thread ran it.
        host.waitFor(() -> recorder.calls.containsKey("background:m"));
        assertNotSame(main, recorder.calls.get("background:m"));

        // from a background thread: onMessage and onMessageBackgroundThread on it, the main one through the looper
        Thread poster = new Thread(() -> bus.post("b"));
        poster.start();
        poster.join();
        assertSame(poster, recorder.calls.get("post:b"));
        assertSame(poster, recorder.calls.get("background:b"));
        // The main-thread delivery of a worker's post sits queued on the main looper, which has
        // not been idled yet.
        assertNull(recorder.calls.get("main:b"));
        // Idling runs the queued delivery on the test thread, which is the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(main, recorder.calls.get("main:b"));

        bus.unregister(recorder);
        bus.post("u");
        // Posts once more from a worker, so all three paths are checked after unregistering. The
        // looper is idled so that any queued main-thread delivery would have had its chance to
        // run.
        Thread late = new Thread(() -> bus.post("v"));
        late.start();
        late.join();
        shadowOf(Looper.getMainLooper()).idle();
        Set<String> keys = recorder.calls.keySet();
        // No key ends in ":u" or ":v", so no callback ran for either post made after
        // unregistering.
        assertFalse(keys.toString(), keys.stream().anyMatch(k -> k.endsWith(":u") || k.endsWith(":v")));
    }
}
