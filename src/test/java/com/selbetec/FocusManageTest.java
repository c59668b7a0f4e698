/*
 * Tests the 管理 screen under the Focus tab, which lists the stored focus entries, deletes one after
 * a swipe and a confirm, and opens the add screen that saves a new entry. The static helpers are
 * shared with ChooserTest: openManageFocus logs in, stores entries and taps through to 管理, and
 * openAddFocus goes one screen further. rows and choose read and tap whichever chooser page is on
 * top. Entries go in through the activity's DB_Model, and assertions read them back from the same
 * store.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;

import com.selbetec.main.Base_Fragment_Activity;
import com.selbetec.main.MainActivity;
import com.selbetec.mine.Add_Focus_VC;
import com.selbetec.mine.Manage_Focus_VC;
import com.selbetec.mine.Mine_Focus_VC;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.views.Add_focus;
import com.selbetec.views.City_choose_item;
import com.selbetec.views.Manage_focus;
import com.selbetec.views.Manage_focus_item;
import com.selbetec.views.Mine_focus;
import com.selbetec.views.Selectcity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** The Focus tab's 管理 lists, deletes and adds the watched routes. */
@RunWith(RobolectricTestRunner.class)
public class FocusManageTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /** Logs in, stores the entries as the app does, opens the Focus tab and taps 管理. */
    static Manage_Focus_VC openManageFocus(AppHost host, Mine_Focus_Model... entries) {
        // The entries are stored before the Focus tab is opened, so the tab's list can load them.
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        for (Mine_Focus_Model entry : entries) {
            main.getDb_Model().insertFocus(entry);
        }
        // Taps the third bottom tab; its fragment is then found under the tag mine_Focus_VC.
        main.findViewById(R.id.menu_checkview_three).performClick();
        host.pump();
        Mine_Focus_VC focus = (Mine_Focus_VC) main.getSupportFragmentManager().findFragmentByTag("mine_Focus_VC");
        ((Mine_focus) AppHost.field(focus, "view")).manage_btn.performClick();
        // Waits until 管理 is on top rather than assuming that a single pump is enough.
        host.waitFor(() -> host.top() instanceof Manage_Focus_VC);
        return (Manage_Focus_VC) host.top();
    }

    /** Opens 管理, then its add button; returns the add screen's view. */
    static Add_focus openAddFocus(AppHost host) {
        Manage_Focus_VC manage = openManageFocus(host);
        ((Manage_focus) AppHost.field(manage, "view")).add_btn.performClick();
        host.pump();
        assertTrue(host.top() instanceof Add_Focus_VC);
        return AppHost.field(host.top(), "view");
    }

    /** The rows of the chooser page on top, as its adapter shows them, once they are loaded. */
    static List<String> rows(AppHost host) {
        // Pumping first lets a page change from the previous tap apply before the top view is
        // read.
        host.pump();
        ListView list = ((Selectcity) AppHost.field(host.top(), "view")).listView;
        // The adapter appears only once the page's data is in; reading before that would find
        // null.
        host.waitFor(() -> list.getAdapter() != null);
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Each row view is built from the adapter, so rows off screen are included as well.
            rows.add(((City_choose_item) list.getAdapter().getView(i, null, list)).name.getText().toString());
        }
        return rows;
    }

    /** Taps, page after page, the chooser rows that show these texts. */
    static void choose(AppHost host, String... texts) {
        for (String text : texts) {
            // Each text is looked up on the page that is current at that step, so a series like
            // province, city, area walks down the chooser.
            int i = rows(host).indexOf(text);
            // A missing text fails with its own name instead of tapping row -1.
            assertTrue("no row " + text, i >= 0);
            ((Selectcity) AppHost.field(host.top(), "view")).listView.performItemClick(null, i, i);
            host.pump();
        }
    }

    private static Manage_focus_item row(ListView list, int i) {
        // getChildAt counts laid-out child views, so i indexes visible rows rather than data
        // positions.
        return (Manage_focus_item) list.getChildAt(i);
    }

    private static int badge(Manage_focus_item row) {
        // Badges are compared by the drawable resource id they were created from.
        return shadowOf(row.category_back.getBackground()).getCreatedFromResId();
    }

    @Test
    public void listsWithBadgesSwipeDeletesAndAddOpens() {
        // Row text keeps the most specific parts. For the first entry, 江苏省/南通市 shows as 南通市 and
        // the end 北京市 as 北京市. For the third entry, 上海市/上海市/黄浦区 shows its city and area as 上海市黄浦区.
        Manage_Focus_VC manage = openManageFocus(host,
                new Mine_Focus_Model(0, "车源", "江苏省", "南通市", "", "北京市", "", ""),
                new Mine_Focus_Model(0, "货源", "江苏省", "", "", "", "", ""),
                new Mine_Focus_Model(0, "全部", "", "", "", "上海市", "上海市", "黄浦区"));
        ListView list = ((Manage_focus) AppHost.field(manage, "view")).search_list;
        host.waitFor(() -> list.getChildCount() == 3);
        assertEquals("南通市", row(list, 0).start.getText().toString());
        assertEquals("北京市", row(list, 0).end.getText().toString());
        assertEquals("上海市黄浦区", row(list, 2).end.getText().toString());
        // Each category gets its own badge: the _b drawable for 车源, _o for 货源 and the plain one
        // for 全部.
        assertEquals(R.drawable.manage_item_category_back_b, badge(row(list, 0)));
        assertEquals(R.drawable.manage_item_category_back_o, badge(row(list, 1)));
        assertEquals(R.drawable.manage_item_category_back, badge(row(list, 2)));

        // Swiping row 1 asks for confirmation, and here the negative button is the one that
        // carries out the delete.
        host.swipe(list, 1);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否继续删除?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.pump();
        // The 货源 entry is gone from both the store and the list, and the remaining two keep their
        // order.
        List<Mine_Focus_Model> left = manage.getDb_Model().getFocusList();
        assertEquals(2, left.size());
        assertEquals("车源", left.get(0).getCategory());
        assertEquals("全部", left.get(1).getCategory());
        assertEquals(2, list.getChildCount());
        assertEquals("全部", row(list, 1).category.getText().toString());

        ((Manage_focus) AppHost.field(manage, "view")).add_btn.performClick();
        host.pump();
        assertTrue(host.top() instanceof Add_Focus_VC);
    }

    @Test
    public void addNeedsACityThenSavesAndCloses() {
        Add_focus view = openAddFocus(host);
        // Adding with no city chosen is refused with a dialog and stores nothing.
        view.add_btn.performClick();
        host.pump();
        assertEquals("请至少选择一个关注的城市", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals(0, ((Base_Fragment_Activity) host.top()).getDb_Model().getFocusList().size());

        view.category_btn.performClick();
        // The category chooser uses the same Selectcity view as the city chooser, so choose works
        // on it too.
        choose(host, "车源");
        view.origin_btn.performClick();
        choose(host, "江苏省", "南通市", "崇川区");
        assertEquals("江苏省 南通市 崇川区", view.start_content.getText().toString());
        view.add_btn.performClick();
        host.pump();
        assertTrue(host.top() instanceof Manage_Focus_VC);
        Mine_Focus_Model saved = ((Base_Fragment_Activity) host.top()).getDb_Model().getFocusList().get(0);
        assertEquals("车源", saved.getCategory());
        // The space-separated text on screen is stored as three separate start fields.
        assertEquals("江苏省南通市崇川区", saved.getStart_province() + saved.getStart_city() + saved.getStart_area());
        ListView list = ((Manage_focus) AppHost.field(host.top(), "view")).search_list;
        host.waitFor(() -> list.getChildCount() == 1);
        // A start with all three parts is listed by its city and area.
        assertEquals("南通市崇川区", row(list, 0).start.getText().toString());
    }
}
