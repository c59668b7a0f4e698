/*
 * Tests the Focus tab, which sends all stored focus entries to the server in one m_focus request
 * and shows the matching posts ten at a time. The tab's datalist field tells which post ids are
 * shown. The footer text of the list's load-more view tells whether more pages remain. The first
 * test walks through paging, pull to refresh, opening a detail and 管理. The second stops the server
 * and points the HTTP proxy at its closed port so loads fail, then checks that the failure event
 * comes on the main thread and that the list is kept.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selbetec.main.MainActivity;
import com.selbetec.mine.Manage_Focus_VC;
import com.selbetec.mine.Mine_Focus_Message;
import com.selbetec.mine.Mine_Focus_VC;
import com.selbetec.model.DB_Model;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.search.Search_Detail_VC;
import com.selbetec.views.Mine_focus;
import com.selbetec.views.Search_list_item;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** The Focus tab sends the saved focus entries and lists the matching posts. */
@RunWith(RobolectricTestRunner.class)
public class FocusTabTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /** Logs in, saves the focus entries and taps the Focus tab (slot 3). */
    private Mine_Focus_VC openFocusTab(Mine_Focus_Model... entries) {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        // A separate DB_Model on the main activity writes the entries before the tab is opened and
        // reads them.
        DB_Model db = new DB_Model(main);
        for (Mine_Focus_Model entry : entries) {
            db.insertFocus(entry);
        }
        main.findViewById(R.id.menu_checkview_three).performClick();
        host.pump();
        return (Mine_Focus_VC) main.getSupportFragmentManager().findFragmentByTag("mine_Focus_VC");
    }

    private static Mine_focus view(Mine_Focus_VC tab) {
        return AppHost.field(tab, "view");
    }

    /** The post ids the list shows, read from its rows' adapter. */
    private static List<String> shown(Mine_Focus_VC tab) {
        List<String> ids = new ArrayList<>();
        // Reads the tab's datalist rather than its row views, so rows off screen are counted too.
        for (Search_Content_Model m : AppHost.<List<Search_Content_Model>>field(tab, "datalist")) {
            ids.add(m.getId());
        }
        return ids;
    }

    private static String footer(Mine_Focus_VC tab) {
        // Reads the text of the list widget's private load-more footer.
        return ((TextView) AppHost.field(view(tab).search_list, "mLoadMoreTextView")).getText().toString();
    }

    @Test
    public void focusTabListsPagesRefreshesAndOpensDetailAndManage() {
        // The second entry limits 货源 posts to those whose end province is 北京市; the first has only
        // a category.
        Mine_Focus_VC tab = openFocusTab(new Mine_Focus_Model(0, "车源", null, null, null, null, null, null),
                new Mine_Focus_Model(0, "货源", null, null, null, "北京市", null, null));
        Map<String, String> request = host.waitForRequest("m_focus");
        // Both entries travel together in parameter g, and the first page asks from id 0 for 10
        // posts.
        assertTrue(request.get("g").contains("\"category\":\"车源\""));
        assertTrue(request.get("g").contains("\"end_provice\":\"北京市\""));
        assertEquals("0", request.get("startid"));
        assertEquals("10", request.get("num"));
        host.waitFor(() -> shown(tab).size() == 10);
        // every 车源 post and the 货源 posts to 北京市 (2 and 8), newest first
        assertEquals(List.of("18", "16", "15", "13", "12", "10", "9", "8", "7", "6"), shown(tab));
        ListView list = view(tab).search_list.getListView();
        // Child 0 is not a post row, so the first post is child 1.
        Search_list_item first = (Search_list_item) list.getChildAt(1);
        assertEquals("[车源]", first.category_tv.getText().toString());
        assertEquals("13米平板车，北京到深圳", first.content_tv.getText().toString());
        assertEquals("查看更多", footer(tab));

        // load more: the next page from the last id, then the end of the list
        ((View) AppHost.field(view(tab).search_list, "mLoadMoreView")).performClick();
        host.waitFor(() -> shown(tab).size() == 14);
        // The next page is asked for from the last shown id, 6, and adds the remaining four posts;
        // the footer then reports that the end is reached.
        assertEquals("6", host.lastRequest("m_focus").get("startid"));
        assertEquals(List.of("4", "3", "2", "1"), shown(tab).subList(10, 14));
        assertEquals("没有数据了", footer(tab));

        // pull down at the top and let go: the first page again, in place of the list
        int before = host.server.requests.size();
        pull(list, 400);
        // The refresh replaces the 14 shown posts with the first 10.
        host.waitFor(() -> host.server.requests.size() > before && shown(tab).size() == 10);
        assertEquals("0", host.lastRequest("m_focus").get("startid"));
        assertEquals("查看更多", footer(tab));

        // a row opens its detail with that post
        list.performItemClick(list.getChildAt(2), 2, 2);
        host.pump();
        assertTrue(host.top() instanceof Search_Detail_VC);
        Search_Content_Model detail = (Search_Content_Model) host.top().getIntent().getSerializableExtra(Search_Detail_VC.INTENT_KEY);
        assertEquals("16", detail.getId());
        // Finishing the detail brings the tab back, so its 管理 button can be tapped.
        host.top().finish();
        host.pump();

        view(tab).manage_btn.performClick();
        host.pump();
        assertTrue(host.top() instanceof Manage_Focus_VC);
    }

    /** A finger dragged down the list in steps (the list first scrolls to its top), then lifted. */
    private static void pull(ListView list, int distance) {
        // All events share the down time t. With distance 400, the moves run y = 20, 30 … 400 (39
        // events) at 10-pixel steps, and the lift comes at y = 410 and time t + 410.
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 20; y <= distance; y += 10) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, 10 + y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + distance + 10, MotionEvent.ACTION_UP, 50, 10 + distance, 0));
    }

    @Test
    public void failureComesOnMainThreadAndKeepsTheList() {
        Mine_Focus_VC tab = openFocusTab(new Mine_Focus_Model(0, "车源", null, null, null, null, null, null));
        host.waitFor(() -> !shown(tab).isEmpty());
        int rows = shown(tab).size();

        // with no server the failure callback comes on the main thread; the tab says so
        List<Thread> threads = new CopyOnWriteArrayList<>();
        // Records the thread of each posted Mine_Focus_Message with code 4 on the tab's
        // eventMessage, the message this test waits for after a failed load.
        AppHost.listen(AppHost.field(tab, "eventMessage"), (where, msg) -> {
            if (where.equals("post") && msg instanceof Mine_Focus_Message && ((Mine_Focus_Message) msg).getCode() == 4) {
                threads.add(Thread.currentThread());
            }
        });
        // The port is read before the stop, so the proxy can point at the now-closed port.
        int port = host.server.port();
        host.server.stop();
        // Sending HTTP through a loopback proxy on the stopped port makes the load request fail to
        // connect.
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
        ((View) AppHost.field(view(tab).search_list, "mLoadMoreView")).performClick();
        host.waitFor(() -> !threads.isEmpty());
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
        host.pump();
        assertEquals("数据加载失败，请检查网络", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("查看更多", footer(tab));
        // After the failure the footer reads 查看更多 again and the rows already shown are kept.
        assertEquals(rows, shown(tab).size());

        // a pull to refresh that fails hides its header again
        pull(view(tab).search_list.getListView(), 400);
        // The failed refresh posts the second failure event.
        host.waitFor(() -> threads.size() == 2);
        host.pump();
        // The header text returns to 下拉刷新, the text it shows when not refreshing.
        assertEquals("下拉刷新", ((TextView) AppHost.field(view(tab).search_list, "mHeader")).getText().toString());
    }
}
