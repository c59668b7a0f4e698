/*
 * Drives the 已发的货源 (my posts) screen against the test server held by AppHost. Each test logs in
 * once, opens the list from Home and swipes a row to raise the delete confirmation. It then checks
 * the server requests and the dialog messages. The main field is set by the first open call and
 * reused, so a reopen in the same test runs through the same MainActivity. Dialog checks read the
 * latest AlertDialog Robolectric recorded, so they compare against whichever dialog came last.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.selbetec.main.MainActivity;
import com.selbetec.mine.Mine_Send_VC;
import com.selbetec.search.Search_Detail_VC;
import com.selbetec.views.Home;
import com.selbetec.views.Mysend_list;
import com.selbetec.views.Search_detail;
import com.selbetec.views.Search_list_item;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** My posts. */
@RunWith(RobolectricTestRunner.class)
public class MySendTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets its own host and server;
     * tearDown closes it.
     */
    private final AppHost host = AppHost.withServer();
    /**
     * Stays null until the first open; the back-button checks compare host.top() against this same
     * activity.
     */
    private MainActivity main;

    @After
    public void tearDown() {
        host.close();
    }

    /** Taps 已发的货源 on Home; with rows, waits until the server's list is shown. */
    private Mine_Send_VC open(boolean rows) {
        // Logging in only on the first call keeps one MainActivity, and open can then be called
        // again after going back.
        if (main == null) {
            main = host.startLoggedIn("13800000000", "123456");
        }
        Home home = AppHost.field(main.getSupportFragmentManager().findFragmentByTag("home_VC"), "view");
        home.home_content_mine_send.performClick();
        // With rows false the wait ends as soon as the screen is on top; the failure paths need
        // that, because there the adapter is never set.
        host.waitFor(() -> host.top() instanceof Mine_Send_VC && (!rows || list((Mine_Send_VC) host.top()).getAdapter() != null));
        return (Mine_Send_VC) host.top();
    }

    private static ListView list(Mine_Send_VC screen) {
        return ((Mysend_list) AppHost.field(screen, "view")).search_list;
    }

    /**
     * Returns null when no dialog has been shown yet; otherwise it returns the latest dialog's
     * message as text, even if that dialog was dismissed.
     */
    private static String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Swipes row i across the screen as a finger does, lets the animations run; returns the dialog. */
    private AlertDialog swipe(Mine_Send_VC screen, int i) {
        // getChildAt counts only the rows laid out on screen, so i must be a visible row.
        View row = list(screen).getChildAt(i);
        int[] at = new int[2];
        row.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        // Twelve events 10 ms apart: DOWN at step 0, MOVE at steps 1 to 10, UP at step 11. x runs
        // from 10 px to width-10 in ten equal steps and stays there for UP, and y is the row's
        // centre. For example, with width 480, step 5 is at 10 + 5*460/10 = 240.
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_DOWN : step == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, action,
                    10 + Math.min(step, 10) * (row.getWidth() - 20) / 10f, at[1] + row.getHeight() / 2f, 0));
        }
        // Ten idle steps of 100 ms move the main looper's clock on by one second, so the row's
        // animations finish before the dialog is read.
        for (int step = 0; step < 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        host.pump();
        assertEquals("是否继续删除?", dialog());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static String content(ListView lv, int i) {
        return ((Search_list_item) lv.getAdapter().getView(i, null, lv)).content_tv.getText().toString();
    }

    @Test
    public void myPostsListDeleteAndOpen() {
        Mine_Send_VC screen = open(true);
        assertEquals("{op=mysend, u=13800000000, p=123456}", host.lastRequest("mysend").toString());
        ListView lv = list(screen);
        assertEquals(8, lv.getAdapter().getCount());	// user 1001's posts, newest first
        assertEquals("13米平板车，北京到深圳", content(lv, 0));
        assertEquals("6.8米厢式车，杭州回北京", content(lv, 1));

        AlertDialog confirm = swipe(screen, 1);
        // In this dialog the positive button reads 否, so the negative button is the one that
        // confirms the delete.
        assertEquals("否", confirm.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();	// 是
        // The delete request names the swiped row by its m_id and reuses the saved credentials.
        assertEquals("{op=delmysend, u=13800000000, p=123456, m_id=16}", host.waitForRequest("delmysend").toString());
        host.waitFor(() -> "删除成功.".equals(dialog()));
        // After the success dialog the adapter holds one row fewer, and the row that was below the
        // deleted one now sits at position 1.
        assertEquals(7, lv.getAdapter().getCount());
        assertEquals("钢材30吨，求13米平板车", content(lv, 1));

        // Tapping a row opens the detail screen with the poster's contact fields filled in.
        lv.performItemClick(lv.getChildAt(0), 0, 0);
        host.pump();
        assertTrue(host.top() instanceof Search_Detail_VC);
        Search_detail detail = AppHost.field(host.top(), "view");
        assertEquals("张三", detail.contact_username.getText().toString());
        assertEquals("13800000000", detail.contact_mobilephone.getText().toString());
    }

    @Test
    public void noKeepsTheRowAndAServerRefusalShowsItsMessage() {
        Mine_Send_VC screen = open(true);
        ListView lv = list(screen);
        swipe(screen, 0).getButton(DialogInterface.BUTTON_POSITIVE).performClick();	// 否
        host.pump();
        assertEquals(8, lv.getAdapter().getCount());
        assertEquals("13米平板车，北京到深圳", content(lv, 0));
        // No delete request was recorded at all, so 否 sent nothing to the server.
        assertNull(host.lastRequest("delmysend"));

        ((Mysend_list) AppHost.field(screen, "view")).back_btn.performClick();
        host.waitFor(() -> host.top() == main);
        // The server's user table is reached by reflection. Editing the first entry's password
        // makes the next mysend request carry credentials the server rejects.
        List<Map<String, String>> users = AppHost.field(host.server, "users");
        users.get(0).put("password", "654321");	// the password was changed elsewhere
        // Passing false here, because after the refusal no rows ever arrive.
        Mine_Send_VC again = open(false);
        host.waitFor(() -> "用户名或密码错误".equals(dialog()));
        assertNull(list(again).getAdapter());
    }

    @Test
    public void networkFailuresSaySo() {
        Mine_Send_VC screen = open(true);
        // Network stays off for the rest of the test, covering both the delete and the reload.
        host.network(false);
        swipe(screen, 0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        host.waitFor(() -> "删除失败,请检查网络.".equals(dialog()));
        ((Mysend_list) AppHost.field(screen, "view")).back_btn.performClick();
        host.waitFor(() -> host.top() == main);
        open(false);
        host.waitFor(() -> "数据加载失败,请检查网络.".equals(dialog()));
    }
}
