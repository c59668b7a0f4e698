/*
 * Covers the post detail screen and the person profile reached from it, both opened from the 找车
 * list that SearchTest.openList builds. Tests read list rows through each row's name and content
 * views, read the latest AlertDialog's message, and count outgoing call intents in
 * host.externalIntents. The detail tests check saving a contact through the content resolver's
 * recorded inserts, dialling, and the refusals for a poster with user_id 0 and no contact. The
 * profile test checks its rows, the friend toggle stored through DB_Model, and a load that fails
 * with the network off.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.selbetec.model.DB_Model;
import com.selbetec.model.Friend_Model;
import com.selbetec.search.Person_Info_VC;
import com.selbetec.search.Search_Detail_VC;
import com.selbetec.search.Search_List_VC;
import com.selbetec.views.Search_detail;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Post detail and person info. */
@RunWith(RobolectricTestRunner.class)
public class DetailPersonTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /** Taps data row i (from 0) of the 找车 list and returns the detail screen's view. */
    private Search_detail openDetail(Search_List_VC list, int i) {
        ListView lv = SearchTest.view(list).search_list.getListView();
        // Data row i sits at list position i + 1, one past position 0, so both the position and
        // the id are passed as i + 1; for example, row 0 is tapped at position 1.
        lv.performItemClick(null, i + 1, i + 1);
        host.pump();
        // Confirms that the tap opened the detail screen before its view field is read.
        assertTrue(host.top() instanceof Search_Detail_VC);
        return AppHost.field(host.top(), "view");
    }

    /** The name and content of row i of a detail or profile list. */
    private static String row(ListView lv, int i) {
        // A new row view is built from the adapter, so rows that are off screen can be read too;
        // its name and content text views are fetched through AppHost.field.
        Object item = lv.getAdapter().getView(i, null, lv);
        return ((TextView) AppHost.field(item, "name")).getText() + "=" + ((TextView) AppHost.field(item, "content")).getText();
    }

    private static String dialog() {
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        // Returns null when no dialog has appeared yet in this test; otherwise it returns the
        // message as text.
        return d == null ? null : String.valueOf(shadowOf(d).getMessage());
    }

    /** Taps a view and returns the number the call intent it started dials. */
    private String call(Runnable tap) {
        // Counting before and after proves that the tap started exactly one external intent, and
        // the intent at the old size is that new one.
        int before = host.externalIntents.size();
        tap.run();
        host.pump();
        assertEquals(before + 1, host.externalIntents.size());
        assertEquals(Intent.ACTION_CALL, host.externalIntents.get(before).getAction());
        return host.externalIntents.get(before).getDataString();
    }

    private Person_Info_VC openPerson(Search_detail detail) {
        detail.contact_look_icon.performClick();
        // The profile fills its list only after its data arrives, so the wait is also for the
        // adapter, not just for the screen being on top.
        host.waitFor(() -> host.top() instanceof Person_Info_VC && ((Person_Info_VC) host.top()).view.listView.getAdapter() != null);
        return (Person_Info_VC) host.top();
    }

    @Test
    public void detailShowsThePostSavesAndCalls() {
        Search_detail v = openDetail(SearchTest.openList(host, true, true), 0);	// post 18 of user 1001
        assertEquals("张三", v.contact_username.getText().toString());
        assertEquals("13800000000", v.contact_mobilephone.getText().toString());
        // The eight rows come in a fixed order, and rows 5 to 7 are the three numbers that are
        // tapped to dial below.
        assertEquals(8, v.listView.getAdapter().getCount());
        String[] rows = { "出发地=北京市北京市朝阳区", "目的地=广东省深圳市宝安区", "详细信息=13米平板车，北京到深圳", "有效期=3天",
                "来源=Android客户端", "手机号码=13800000000", "电话号码=010-80000001", "其他号码=010-80000002" };
        for (int i = 0; i < 8; i++) {
            assertEquals(rows[i], row(v.listView, i));
        }

        v.contact_contact_icon.performClick();
        host.pump();
        assertEquals("联系人储存成功", dialog());
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(host.top().getContentResolver()).getInsertStatements();
        // The contact save makes two inserts: the name first, then a mobile phone row (type 2)
        // under the new person's URI ending in /1.
        assertEquals(2, inserts.size());
        assertEquals("content://contacts/people name=张三", inserts.get(0).getUri() + " " + inserts.get(0).getContentValues());
        assertEquals("content://contacts/people/1/phones number=13800000000 type=2",
                inserts.get(1).getUri() + " " + inserts.get(1).getContentValues());

        assertEquals("tel:13800000000", call(() -> v.contact_phone_icon.performClick()));
        // On the detail list, positions 5, 6 and 7 equal the number rows' indexes, with no offset
        // as on the search list.
        assertEquals("tel:13800000000", call(() -> v.listView.performItemClick(null, 5, 5)));
        assertEquals("tel:010-80000001", call(() -> v.listView.performItemClick(null, 6, 6)));
        assertEquals("tel:010-80000002", call(() -> v.listView.performItemClick(null, 7, 7)));

        openPerson(v);
        // The profile request carries the post's user_id, 1001.
        assertEquals("1001", host.lastRequest("p_info").get("u_id"));
    }

    @Test
    public void temporaryUserWithoutContactAndSourceLabels() {
        Map<String, String> post = new LinkedHashMap<>();
        // Keys and values are listed in pairs and the loop takes them two at a time. user_id 0
        // with an empty lxr and mobile is the case under test, and with dls_id 1 the source row
        // reads 网页, as checked below.
        String[] fields = { "id", "19", "uname", "车源", "content", "临时发布", "user_id", "0", "lxr", "", "mobile", "", "dls_id", "1" };
        for (int i = 0; i < fields.length; i += 2) {
            post.put(fields[i], fields[i + 1]);
        }
        // AppHost.field reaches the server's own post list, and inserting at index 0 makes this
        // post data row 0 of the list.
        List<Map<String, String>> posts = AppHost.field(host.server, "posts");
        posts.add(0, post);	// the newest post on the server: a temporary user who left no contact
        Search_List_VC list = SearchTest.openList(host, true, true);
        Search_detail v = openDetail(list, 0);
        assertEquals("来源=网页", row(v.listView, 4));
        v.contact_contact_icon.performClick();
        host.pump();
        assertEquals("对方的信息不全,联系人储存失败", dialog());
        // Nothing was inserted, because the save was refused before any contact was written.
        assertTrue(shadowOf(host.top().getContentResolver()).getInsertStatements().isEmpty());
        v.contact_phone_icon.performClick();
        host.pump();
        assertEquals("拨打电话失败，联系人未设置移动电话，请尝试手动拨打其他电话.", dialog());
        // The call was refused, so no dial intent left the app.
        assertTrue(host.externalIntents.isEmpty());
        v.contact_look_icon.performClick();
        host.pump();
        assertEquals("联系人为临时用户，无法查看个人资料", dialog());
        assertTrue(host.top() instanceof Search_Detail_VC);
        // The screen stays on the detail, and no p_info request was made for a user without a
        // profile.
        assertNull(host.lastRequest("p_info"));

        v.back_btn.performClick();
        // Back returns to the very same list instance that was opened earlier.
        host.waitFor(() -> host.top() == list);
        // The source label depends on the post, and this other post shows iOS客户端 in the same row
        // 4.
        assertEquals("来源=iOS客户端", row(openDetail(list, 5).listView, 4));	// post 12
    }

    @Test
    public void personInfoFillsRowsTogglesFriendAndSaysWhenLoadFails() {
        Search_detail detail = openDetail(SearchTest.openList(host, true, true), 0);
        Person_Info_VC p = openPerson(detail);
        assertEquals("1001", host.lastRequest("p_info").get("u_id"));
        ListView lv = p.view.listView;
        // The profile has 16 rows; rows 3 and 4 hold the mobile and phone numbers, which dial when
        // tapped.
        assertEquals(16, lv.getAdapter().getCount());
        String[] rows = { "姓名=张三", "会员类型=普通会员 - 车主", "所在城市=北京市北京市朝阳区", "手机号码=13800000000" };
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], row(lv, i));
        }
        assertEquals("身份证核实=已核实", row(lv, 10));
        assertEquals("行驶证核实=未核实", row(lv, 12));
        assertEquals("保证金金额=1000", row(lv, 15));
        assertEquals("tel:13800000000", call(() -> lv.performItemClick(null, 3, 3)));
        assertEquals("tel:010-80000001", call(() -> lv.performItemClick(null, 4, 4)));

        // A separate DB_Model on the profile activity reads what the friend button stored.
        DB_Model db = new DB_Model(p);
        assertEquals(R.drawable.person_add_btn_icon, icon(p));
        p.view.btn_add_friend.performClick();
        assertEquals(R.drawable.person_remove_btn_icon, icon(p));
        // The first tap stored exactly one Friend_Model, with the user id and the contact name.
        List<Friend_Model> friends = db.getDb().findAll(Friend_Model.class);
        assertEquals(1, friends.size());
        assertEquals("1001", friends.get(0).getUser_id());
        assertEquals("张三", friends.get(0).getContact());
        p.view.btn_add_friend.performClick();
        assertEquals(R.drawable.person_add_btn_icon, icon(p));
        assertFalse(db.isFriend("1001"));
        // A third tap adds the friend again, so the stored friendship is there when the profile is
        // opened again below.
        p.view.btn_add_friend.performClick();

        p.view.btn_back.performClick();
        host.waitFor(() -> host.top() instanceof Search_Detail_VC);
        host.network(false);	// a new profile screen shows the stored friendship, and the failed load
        detail.contact_look_icon.performClick();
        host.waitFor(() -> "加载数据失败，请检查网络.".equals(dialog()));
        Person_Info_VC again = (Person_Info_VC) host.top();
        // The friend icon comes from the local store, so it shows as remove even though the load
        // failed.
        assertEquals(R.drawable.person_remove_btn_icon, icon(again));
        assertNull(again.view.listView.getAdapter());
        // The failed load leaves no adapter, and the progress dialog fragment has been taken away.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("progress_dialog"));
    }

    private static int icon(Person_Info_VC p) {
        // The button's drawable is identified by the resource id that Robolectric's shadow says it
        // was created from.
        return shadowOf(p.view.btn_add_friend.getBackground()).getCreatedFromResId();
    }
}
