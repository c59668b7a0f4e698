/*
 * Drives the friends list reached from Home's shortcut. Two friends are inserted into the main
 * screen's database, and the test checks the rows shown and the call intent from a row's phone
 * button. It then checks the swipe-to-delete confirmation for both answers, and that tapping a row
 * opens the person screen with that friend's id.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.selbetec.home.Home_VC;
import com.selbetec.main.MainActivity;
import com.selbetec.mine.Mine_Friend_VC;
import com.selbetec.model.Friend_Model;
import com.selbetec.search.Person_Info_VC;
import com.selbetec.views.Home;
import com.selbetec.views.Mine_friend_list_item;
import com.selbetec.views.MyFriend_list;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Home's 我的好友 lists the friends kept in the local database. */
@RunWith(RobolectricTestRunner.class)
public class FriendsTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Every friend gets the same province and region, which a row shows joined together as its
     * city text.
     */
    private static Friend_Model friend(String userId, String contact, String mobile) {
        Friend_Model friend = new Friend_Model();
        friend.setUser_id(userId);
        friend.setContact(contact);
        friend.setMobile(mobile);
        friend.setSf("江苏");
        friend.setDq("南通");
        return friend;
    }

    @Test
    public void listsFriendsOpensCallsAndSwipeAsksBeforeDeleting() {
        // Starts at a logged-in main screen whose database then receives the two friends.
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        main.getDb_Model().insertFriend(friend("1001", "张三", "13800000000"));
        main.getDb_Model().insertFriend(friend("1005", "李四", "13500000000"));
        Home_VC home = (Home_VC) main.getSupportFragmentManager().findFragmentByTag("home_VC");
        ((Home) AppHost.field(home, "view")).home_content_mine_friend.performClick();
        host.waitFor(() -> host.top() instanceof Mine_Friend_VC);
        ListView list = ((MyFriend_list) AppHost.field(host.top(), "view")).search_list;
        // The list fills asynchronously, so the test waits for both rows. The rows appear in
        // insertion order, 张三 then 李四.
        host.waitFor(() -> list.getChildCount() == 2);
        assertEquals("张三", row(list, 0).name.getText().toString());
        assertEquals("13500000000", row(list, 1).phone.getText().toString());
        assertEquals("江苏南通", row(list, 1).city.getText().toString());

        row(list, 1).phone_btn.performClick();
        host.pump();
        // The host records intents sent outside the app, and the call is the latest one.
        Intent call = host.externalIntents.get(host.externalIntents.size() - 1);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13500000000", call.getDataString());

        host.swipe(list, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否继续删除?", shadowOf(dialog).getMessage().toString());
        // The positive button is labelled 否, so tapping it cancels the delete. The negative
        // button, 是, confirms it.
        assertEquals("否", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        host.pump();
        assertEquals(2, list.getChildCount());
        // Cancelling puts the swiped row back fully opaque and unshifted, and the database still
        // holds both friends.
        assertEquals(1f, row(list, 0).getAlpha(), 0f);
        assertEquals(0f, row(list, 0).getTranslationX(), 0f);
        assertEquals(2, main.getDb_Model().getDb().findAll(Friend_Model.class).size());

        // Swiping the second row, 李四, and confirming removes only that friend, from the database
        // and from the list.
        host.swipe(list, 1);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("是", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        host.pump();
        List<Friend_Model> left = main.getDb_Model().getDb().findAll(Friend_Model.class);
        assertEquals(1, left.size());
        assertEquals("1001", left.get(0).getUser_id());
        assertEquals(1, list.getChildCount());
        assertEquals("张三", row(list, 0).name.getText().toString());

        // Position 0 is now 张三, so the person screen receives user id 1001 under its intent key.
        list.performItemClick(list.getChildAt(0), 0, 0);
        host.waitFor(() -> host.top() instanceof Person_Info_VC);
        assertEquals("1001", host.top().getIntent().getStringExtra(Person_Info_VC.INTENT_KEY));
    }

    private static Mine_friend_list_item row(ListView list, int i) {
        return (Mine_friend_list_item) list.getChildAt(i);
    }
}
