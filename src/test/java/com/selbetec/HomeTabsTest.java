/*
 * Exercises the main screen's Home tab and bottom bar against the host's server. The notice tests
 * check the request the marquee sends, the text built from the answer, and its scrolling and
 * wrap-around. They also check the text shown for an empty answer and for a failed connection. The
 * other tests tap each Home shortcut and check which screen opens with which extra. They also
 * switch bottom tabs, checking that fragments are found again by tag and shown or hidden, and pick
 * each entry of the publish popup.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;

import com.selbetec.home.Home_VC;
import com.selbetec.main.Bottom_VC;
import com.selbetec.main.MainActivity;
import com.selbetec.mine.Mine_Focus_VC;
import com.selbetec.mine.Mine_Friend_VC;
import com.selbetec.mine.Mine_Send_VC;
import com.selbetec.search.Search_List_VC;
import com.selbetec.send.Send_VC;
import com.selbetec.setting.Setting_VC;
import com.selbetec.views.Bottom;
import com.selbetec.views.Home;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** Notices, Home shortcuts, bottom tabs and the publish popup. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    private static Home home(MainActivity main) {
        // The Home tab's view, found through the tag its fragment is added under.
        return AppHost.field(main.getSupportFragmentManager().findFragmentByTag("home_VC"), "view");
    }

    private static Bottom bottom(MainActivity main) {
        // The bottom bar fragment sits in the body container, so it is looked up by id rather than
        // by tag.
        Bottom_VC bottom = (Bottom_VC) main.getSupportFragmentManager().findFragmentById(R.id.body);
        return AppHost.field(bottom, "view");
    }

    private void tapSlot(MainActivity main, String slot) {
        // Slots are read by field name from menu_check, so a renamed field breaks these tests only
        // at run time.
        View item = AppHost.field(bottom(main).menu_check, slot);
        item.performClick();
        host.pump();
    }

    private void back() {
        // Finishing the top screen returns to the screen beneath it. pump lets that screen resume
        // before the next step.
        host.top().finish();
        host.pump();
    }

    @Test
    public void noticesScrollInTheMarquee() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        // Waits for the app's notice request. Parameter c carries the category and top is "3".
        Map<String, String> request = host.waitForRequest("notice");
        assertEquals("公告", request.get("c"));
        assertEquals("3", request.get("top"));
        Home view = home(main);
        // The text is set once the answer arrives, and the leading ">" shows the notices have
        // loaded.
        host.waitFor(() -> view.marqueetext.getText().toString().startsWith(">"));
        // Each notice is prefixed with "> " and followed by this run of spaces, so the server's
        // three notices become one long line.
        String gap = "              ";
        assertEquals("> 端午节客服时间调整为9点至17点" + gap + "> 新版客户端已发布" + gap + "> 请核实对方身份后再交易" + gap,
                view.marqueetext.getText().toString());
        int x = view.marqueeview.getScrollX();
        // Advancing the main looper's clock by 200 ms runs the scroll steps due in that time, so
        // the offset grows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(view.marqueeview.getScrollX() > x);
        // the text runs out on the left past its end, then comes in again from the right edge
        int last = view.marqueeview.getScrollX();
        // Steps 50 ms at a time until the offset drops, with a cap of 1000 steps so a stuck
        // marquee fails instead of looping. last keeps the offset just before the wrap.
        for (int i = 0; i < 1000 && view.marqueeview.getScrollX() >= last; i++) {
            last = view.marqueeview.getScrollX();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // Before wrapping the view had scrolled to about the text's right edge. After wrapping it
        // is back near its starting offset.
        assertTrue(last > view.marqueetext.getRight() - 5);
        assertTrue(view.marqueeview.getScrollX() < x + 5);
    }

    @Test
    public void noNoticesSaysSo() {
        // Removing every 公告 entry from the server's list makes the notice answer empty.
        List<Map<String, String>> notices = AppHost.field(host.server, "notices");
        notices.removeIf(n -> n.get("c").equals("公告"));
        MainActivity main = host.startApp();
        host.waitFor(() -> home(main).marqueetext.getText().toString().equals("无最新公告"));
    }

    @Test
    public void noticeFailureSaysCheckTheNetwork() {
        // The proxy properties are saved before the server stops and set again afterwards. The
        // app's request then still goes to the stopped address and fails.
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        host.server.stop();
        System.setProperty("http.proxyHost", proxyHost);
        System.setProperty("http.proxyPort", proxyPort);
        MainActivity main = host.startApp();
        host.waitFor(() -> home(main).marqueetext.getText().toString().equals("公告加载失败，请检查网络..."));
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        Home view = home(main);
        // Each row holds the button, the expected screen, the extra's key and its value. Search
        // screens get a string category and send screens an int, and a null key skips the extra
        // check.
        Object[][] cases = {
                { view.home_content_car_search, Search_List_VC.class, Search_List_VC.INTENT_CATEGORY_KEY, "找车" },
                { view.home_content_goods_search, Search_List_VC.class, Search_List_VC.INTENT_CATEGORY_KEY, "找货" },
                { view.home_content_car_send, Send_VC.class, Send_VC.INTENT_CATEGORY_KEY, 1 },
                { view.home_content_goods_send, Send_VC.class, Send_VC.INTENT_CATEGORY_KEY, 2 },
                { view.home_content_mine_friend, Mine_Friend_VC.class, null, null },
                { view.home_content_mine_send, Mine_Send_VC.class, null, null } };
        for (Object[] c : cases) {
            ((Button) c[0]).performClick();
            host.pump();
            Activity top = host.top();
            assertEquals(c[1], top.getClass());
            if (c[2] != null) {
                assertEquals(c[3], top.getIntent().getExtras().get((String) c[2]));
            }
            // Going back after each case leaves main on top, so the next button can be clicked.
            back();
            assertSame(main, host.top());
        }
    }

    @Test
    public void bottomSlotsSwitchTabs() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        FragmentManager fm = main.getSupportFragmentManager();
        Fragment home = fm.findFragmentByTag("home_VC");
        // Slot three opens the focus tab and slot fore the settings tab, each creating its
        // fragment under its own tag.
        tapSlot(main, "menu_checkview_three");
        Fragment focus = fm.findFragmentByTag("mine_Focus_VC");
        assertTrue(focus instanceof Mine_Focus_VC);
        assertTrue(home.isHidden());
        assertFalse(focus.isHidden());
        tapSlot(main, "menu_checkview_fore");
        Fragment setting = fm.findFragmentByTag("setting_VC");
        assertTrue(setting instanceof Setting_VC);
        assertTrue(focus.isHidden());
        assertFalse(setting.isHidden());
        // back to tabs made before: the same fragments are shown again, none added twice
        tapSlot(main, "menu_checkview_three");
        tapSlot(main, "menu_checkview_three");
        assertSame(focus, fm.findFragmentByTag("mine_Focus_VC"));
        assertFalse(focus.isHidden());
        assertTrue(setting.isHidden());
        tapSlot(main, "menu_checkview_one");
        assertSame(home, fm.findFragmentByTag("home_VC"));
        assertTrue(home instanceof Home_VC);
        assertFalse(home.isHidden());
        assertTrue(focus.isHidden() && setting.isHidden());
        // After five taps over three tabs, the tab frame still holds three children.
        assertEquals(3, bottom(main).bottom_frame_item.getChildCount());
    }

    @Test
    public void publishSlotPopupOpensSendForEachType() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        tapSlot(main, "menu_checkview_three");
        Fragment focus = main.getSupportFragmentManager().findFragmentByTag("mine_Focus_VC");
        // Runs once per popup entry, reopening the popup each time from the focus tab.
        for (int item = 0; item < 2; item++) {
            tapSlot(main, "menu_checkview_two");
            AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(popup.isShowing());
            assertEquals("请选择发布类型", shadowOf(popup).getTitle().toString());
            android.widget.ListAdapter items = popup.getListView().getAdapter();
            assertEquals(2, items.getCount());
            // Entry 0 reads 发布车源 and entry 1 reads 发布货源.
            assertEquals(item == 0 ? "发布车源" : "发布货源",
                    ((android.widget.TextView) items.getView(item, null, popup.getListView())).getText().toString());
            // the popup leaves the tab as it was
            assertFalse(focus.isHidden());
            shadowOf(popup).clickOnItem(item);
            host.pump();
            assertFalse(popup.isShowing());
            assertTrue(host.top() instanceof Send_VC);
            // The category is item + 1, so entry 0 opens Send_VC with 1 and entry 1 with 2, the
            // same values the Home send shortcuts use.
            assertEquals(item + 1, host.top().getIntent().getIntExtra(Send_VC.INTENT_CATEGORY_KEY, 0));
            back();
        }
        // after the popup, the tab it came from and the others still switch
        tapSlot(main, "menu_checkview_three");
        assertFalse(focus.isHidden());
        tapSlot(main, "menu_checkview_one");
        assertTrue(focus.isHidden());
        assertFalse(main.getSupportFragmentManager().findFragmentByTag("home_VC").isHidden());
    }
}
