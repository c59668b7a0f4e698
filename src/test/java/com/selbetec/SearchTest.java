/*
 * Exercises the 找车/找货 search list, its pull-down header and its load-more footer, and the
 * conditions screen that filters it. openList logs in, sets the network state and opens a list.
 * The static helpers read the list's adapter, whose first and last positions are the header and
 * footer, so data row i sits at adapter position i+1. Tests compare each search request the server
 * recorded and the header, footer and toast texts seen after each load.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selbetec.choose.City_Choose_VC;
import com.selbetec.main.MainActivity;
import com.selbetec.model.City_Model;
import com.selbetec.search.Search_Conditions_VC;
import com.selbetec.search.Search_Detail_VC;
import com.selbetec.search.Search_List_VC;
import com.selbetec.views.Home;
import com.selbetec.views.Search_conditions;
import com.selbetec.views.Search_detail;
import com.selbetec.views.Search_list;
import com.selbetec.views.Search_list_item;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The search list (with its pull-to-refresh and load-more paths) and the search conditions. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /** Logs in, taps 找车 (car) or 找货 on Home, online or not, and waits for the list (online: its rows). */
    static Search_List_VC openList(AppHost host, boolean car, boolean online) {
        // The network is set after login, so login itself always runs online.
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        host.network(online);
        Home home = AppHost.field(main.getSupportFragmentManager().findFragmentByTag("home_VC"), "view");
        (car ? home.home_content_car_search : home.home_content_goods_search).performClick();
        // Offline, the wait ends as soon as the list screen is on top, since no rows will come.
        host.waitFor(() -> host.top() instanceof Search_List_VC && (!online || rows((Search_List_VC) host.top()) > 0));
        return (Search_List_VC) host.top();
    }

    static Search_list view(Search_List_VC list) {
        return AppHost.field(list, "view");
    }

    /** Data rows: the list less its pull-down header and load-more footer. */
    static int rows(Search_List_VC list) {
        ListAdapter a = view(list).search_list.getListView().getAdapter();
        // The count minus the header and footer, or 0 before any adapter is set; 12 adapter
        // positions mean 10 data rows.
        return a == null ? 0 : a.getCount() - 2;
    }

    /** The row view of data row i (from 0). */
    static Search_list_item row(Search_List_VC list, int i) {
        ListView lv = view(list).search_list.getListView();
        // Position i+1 skips the header. A null convertView makes the adapter build a new row view
        // instead of reusing one.
        return (Search_list_item) lv.getAdapter().getView(i + 1, null, lv);
    }

    private static String footer(Search_List_VC list) {
        return ((TextView) AppHost.field(view(list).search_list, "mLoadMoreTextView")).getText().toString();
    }

    private static String header(Search_List_VC list) {
        return ((TextView) AppHost.field(view(list).search_list, "mHeader")).getText().toString();
    }

    private static void tapFooter(Search_List_VC list) {
        ((View) AppHost.field(view(list).search_list, "mLoadMoreView")).performClick();
    }

    /** Drags a finger down the list by dy pixels from its top; returns the header text, then lets go. */
    private String pull(Search_List_VC list, int dy) {
        View lv = view(list).search_list.getListView();
        int[] at = new int[2];
        lv.getLocationOnScreen(at);
        long t = SystemClock.uptimeMillis();
        // Six events 20 ms apart: DOWN at the list top plus 5 px, then five MOVE events down to dy
        // below that. With dy=300 each move adds 60 px.
        for (int i = 0; i <= 5; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, i == 0 ? MotionEvent.ACTION_DOWN
                    : MotionEvent.ACTION_MOVE, 100, at[1] + 5 + dy * i / 5f, 0));
        }
        // The header is read while the finger is still down, which shows whether releasing would
        // refresh.
        String held = header(list);
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100, at[1] + 5 + dy, 0));
        return held;
    }

    private int searches() {
        // The server records requests on its own thread, so counting locks the list it appends to.
        synchronized (host.server.requests) {
            return (int) host.server.requests.stream().filter(r -> "search".equals(r.get("op"))).count();
        }
    }

    @Test
    public void searchListShowsPagesAdsAndOpensDetail() {
        Search_List_VC list = openList(host, true, true);
        // The first page starts at 0 and asks for ten posts.
        assertEquals("{op=search, source=车源, startid=0, num=10}", host.lastRequest("search").toString());
        assertEquals(10, rows(list));
        Search_list_item first = row(list, 0);
        assertEquals("[车源]北京市朝阳区 - 深圳市宝安区13米平板车，北京到深圳", "" + first.category_tv.getText()
                + first.title_tv.getText() + first.content_tv.getText());
        // 车源 categories are drawn in blue; the 货源 test below expects an orange colour instead.
        assertEquals(Color.BLUE, first.category_tv.getCurrentTextColor());
        host.waitFor(() -> String.valueOf(host.lastRequest("notice")).contains("广告"));	// Home's 公告 request may come first
        assertEquals("{op=notice, c=广告, top=5}", host.lastRequest("notice").toString());
        host.waitFor(() -> view(list).marqueetext.getText().toString().startsWith("> 钱七物流：南京冷链配送"));
        assertTrue(view(list).marqueetext.getText().toString().contains("> 张三物流：北京至上海专线"));
        first.phone_btn.performClick();
        host.pump();
        // The phone button sends a tel: intent with the poster's number, which the host records
        // instead of dialling.
        assertEquals("tel:13800000000", host.externalIntents.get(0).getDataString());

        assertEquals("查看更多", footer(list));
        tapFooter(list);
        // The second page adds two rows; it asked for ten, so the footer switches to its end text.
        host.waitFor(() -> rows(list) == 12);
        assertEquals("{op=search, source=车源, startid=4, num=10}", host.lastRequest("search").toString());
        assertEquals("没有数据了", footer(list));
        assertEquals("9.6米厢式车一辆，求北京到上海的整车货", row(list, 11).content_tv.getText().toString());

        ListView lv = view(list).search_list.getListView();
        lv.performItemClick(lv.getChildAt(3), 3, 3);	// position 3 under the header: data row 2
        host.pump();
        assertTrue(host.top() instanceof Search_Detail_VC);
        Search_detail detail = AppHost.field(host.top(), "view");
        assertEquals("钱七", detail.contact_username.getText().toString());	// post 15, of user 1005
    }

    @Test
    public void pullDownRefreshesAndReopensLoadMore() {
        Search_List_VC list = openList(host, true, true);
        tapFooter(list);
        host.waitFor(() -> rows(list) == 12);
        assertEquals("没有数据了", footer(list));
        tapFooter(list);	// over: a tap loads nothing more
        host.pump();
        int before = searches();
        // Only the first page and the one next page were requested.
        assertEquals(2, before);

        assertEquals("下拉刷新", pull(list, 20));	// too short: nothing happens
        host.pump();
        assertEquals(before, searches());
        assertEquals("下拉刷新", header(list));

        // A 300 px drag holds the header at 松开刷新, and the release starts the refresh.
        assertEquals("松开刷新", pull(list, 300));
        assertEquals("正在刷新...", header(list));
        // The refresh reloads from startid 0, replaces the twelve rows with ten and reopens the
        // footer.
        host.waitFor(() -> rows(list) == 10);
        assertEquals(before + 1, searches());
        assertEquals("0", host.lastRequest("search").get("startid"));
        assertEquals("下拉刷新", header(list));
        assertEquals("查看更多", footer(list));
        tapFooter(list);
        host.waitFor(() -> rows(list) == 12);
    }

    @Test
    public void failedLoadsToastAndPullingRecovers() {
        // Offline, the failure shows as a toast and in the marquee, the list stays empty, and no
        // progress dialog fragment is left behind.
        Search_List_VC list = openList(host, false, false);
        host.waitFor(() -> "数据加载失败，请检查网络...".equals(ShadowToast.getTextOfLatestToast()));
        host.waitFor(() -> "数据加载失败，请检查网络...".equals(view(list).marqueetext.getText().toString()));
        assertEquals(0, rows(list));
        assertNull(list.getSupportFragmentManager().findFragmentByTag("progress_dialog"));

        // A pull while back online reloads the 货源 list, six rows, with its own category colour.
        host.network(true);
        pull(list, 300);
        host.waitFor(() -> rows(list) == 6);
        assertEquals("货源", host.lastRequest("search").get("source"));
        assertEquals(Color.parseColor("#ff660e"), row(list, 0).category_tv.getCurrentTextColor());

        // A failed load-more keeps the rows already shown and leaves the footer open for another
        // try.
        ShadowToast.reset();
        host.network(false);
        tapFooter(list);
        host.waitFor(() -> "数据加载失败，请检查网络...".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("查看更多", footer(list));
        assertEquals(6, rows(list));
    }

    /** Taps the named row on each page of the city chooser in turn. */
    private void pickCity(String... names) {
        Activity page = host.top();
        for (String name : names) {
            final Activity last = page;
            // Each step waits for a chooser page other than the previous one that lists the name,
            // because one page can replace another while the next loads.
            host.waitFor(() -> host.top() != last && host.top() instanceof City_Choose_VC
                    && cityRow((City_Choose_VC) host.top(), name) >= 0);
            page = host.top();
            int i = cityRow((City_Choose_VC) page, name);
            ((com.selbetec.views.Selectcity) AppHost.field(page, "view")).listView.performItemClick(null, i, i);
            host.pump();
        }
    }

    private static int cityRow(City_Choose_VC page, String name) {
        // Returns -1 when the adapter is not set yet or no city matches, which keeps the wait in
        // pickCity going.
        ListAdapter a = ((com.selbetec.views.Selectcity) AppHost.field(page, "view")).listView.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            if (((City_Model) a.getItem(i)).getCity_name().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void conditionsFilterTheListAndLoadMore() {
        Search_List_VC list = openList(host, true, true);
        view(list).search_btn.performClick();
        host.pump();
        // Going back without searching leaves the ten rows and sends no request.
        int before = searches();	// back without searching keeps the list and asks for nothing
        ((Search_conditions) AppHost.field(host.top(), "view")).back_btn.performClick();
        host.waitFor(() -> host.top() == list);
        assertEquals(before, searches());
        assertEquals(10, rows(list));

        view(list).search_btn.performClick();
        host.pump();
        Search_Conditions_VC cond = (Search_Conditions_VC) host.top();
        Search_conditions cv = AppHost.field(cond, "view");
        assertEquals("车源", cv.category_content.getText().toString());
        // The category is fixed to the list's source and cannot be changed here.
        assertFalse(cv.category_btn.isEnabled());
        cv.origin_btn.performClick();
        pickCity("江苏省", "南京市", "江宁区");
        host.waitFor(() -> host.top() == cond);
        assertEquals("江苏省 南京市 江宁区", cv.start_content.getText().toString());
        cv.destination_btn.performClick();
        pickCity("广东省", "广州市", "全部");
        host.waitFor(() -> host.top() == cond);
        // Choosing 全部 keeps the destination at province and city, and the request carries no e_a.
        assertEquals("广东省 广州市", cv.end_content.getText().toString());
        cv.keyword_content.setText("高栏");
        cv.search_btn.performClick();
        host.waitFor(() -> host.top() == list && rows(list) == 1);
        // Keyword, origin and destination all travel with the first page's request.
        assertEquals("{op=search, source=车源, key=高栏, s_p=江苏省, s_c=南京市, s_a=江宁区, e_p=广东省, e_c=广州市, "
                + "startid=0, num=10}", host.lastRequest("search").toString());
        assertEquals("9.6米高栏车，南京到广州", row(list, 0).content_tv.getText().toString());

        tapFooter(list);	// the next page keeps the conditions
        host.waitFor(() -> "没有数据了".equals(footer(list)));
        assertEquals("{op=search, source=车源, key=高栏, s_p=江苏省, s_c=南京市, s_a=江宁区, e_p=广东省, e_c=广州市, "
                + "startid=15, num=10}", host.lastRequest("search").toString());
        // The further page brought nothing, so the single filtered row stays.
        assertEquals(1, rows(list));

        view(list).search_btn.performClick();	// other conditions: their further pages can be loaded
        host.pump();
        ((Search_conditions) AppHost.field(host.top(), "view")).search_btn.performClick();
        // A new search from the conditions screen reloads ten rows and reopens the footer.
        host.waitFor(() -> host.top() == list && rows(list) == 10);
        assertEquals("查看更多", footer(list));
    }
}
