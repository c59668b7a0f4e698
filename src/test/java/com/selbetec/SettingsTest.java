/*
 * Covers the settings tab reached from the bottom bar and the About screen it opens, using the
 * UITableView rows each screen shows. openSettings finds the table through the body fragment's
 * bottom menu and the setting_VC fragment. tapForDialog and press click a row or a dialog button
 * and then pump the looper, so each check sees the result. The tests cover the hotline
 * confirmation, the update and cache messages, and logout, including the sign-in of another user.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import br.com.dina.ui.widget.UITableView;

import com.selbetec.home.Login_VC;
import com.selbetec.main.MainActivity;
import com.selbetec.model.User_Model;
import com.selbetec.setting.About_US_VC;
import com.selbetec.views.Aboutus;
import com.selbetec.views.Bottom;
import com.selbetec.views.More;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The Settings tab and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /** Taps the fourth bottom slot and returns the settings table. */
    private UITableView openSettings(MainActivity main) {
        // The bottom bar is the view of the fragment in R.id.body; the tap goes to
        // menu_checkview_fore inside its menu_check.
        Bottom bottom = AppHost.field(main.getSupportFragmentManager().findFragmentById(R.id.body), "view");
        ((android.view.View) AppHost.field(bottom.menu_check, "menu_checkview_fore")).performClick();
        host.pump();
        More view = AppHost.field(main.getSupportFragmentManager().findFragmentByTag("setting_VC"), "view");
        return view.tableView;
    }

    private static String text(UITableView table, int row) {
        // Each row of the table is read as a TextView child, by its index.
        return ((TextView) table.getChildAt(row)).getText().toString();
    }

    /** Taps the row and returns the dialog it shows. */
    private AlertDialog tapForDialog(UITableView table, int row) {
        table.getChildAt(row).performClick();
        host.pump();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Fails unless the tap left a dialog showing.
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        host.pump();
    }

    @Test
    public void contactUsListsEightRowsAndCallsTheHotline() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        UITableView settings = openSettings(main);
        // Four rows: contact us, update check, clear cache and log out.
        assertEquals(4, settings.getChildCount());
        assertEquals("联系我们", text(settings, 0));
        assertEquals("退出登陆", text(settings, 3));
        settings.getChildAt(0).performClick();
        host.pump();
        About_US_VC about = (About_US_VC) host.top();
        UITableView rows = ((Aboutus) AppHost.field(about, "view")).tableView;
        assertEquals(8, rows.getChildCount());
        assertEquals("热线:400-000-0000", text(rows, 1));
        assertEquals("客服QQ5:10000005", text(rows, 7));
        // 取消 calls nobody, 确定 calls the hotline
        AlertDialog ask = tapForDialog(rows, 1);
        assertEquals("是否要拨打电话,点击确认继续.", shadowOf(ask).getMessage().toString());
        // The negative button closes the dialog and no intent leaves the app.
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ask.isShowing());
        assertTrue(host.externalIntents.isEmpty());
        ask = tapForDialog(rows, 1);
        press(ask, AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, host.externalIntents.size());
        Intent call = host.externalIntents.get(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number is dialled without the dashes shown in the row.
        assertEquals("tel:4000000000", call.getDataString());
        // other rows do nothing; the back button closes the screen
        rows.getChildAt(0).performClick();
        host.pump();
        // The latest dialog is still the hotline one, so row 0 showed nothing new.
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        ((Aboutus) AppHost.field(about, "view")).back_btn.performClick();
        host.pump();
        assertSame(main, host.top());
    }

    @Test
    public void updateCheckAndClearCacheShowTheirMessages() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        UITableView settings = openSettings(main);
        settings.getChildAt(1).performClick();
        host.pump();
        AlertDialog noUpdate = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("没有更新", shadowOf(noUpdate).getMessage().toString());
        assertTrue(noUpdate.isShowing());
        // Cancelling the update message leaves the settings screen ready for the next tap.
        noUpdate.cancel();
        host.pump();
        AlertDialog ask = tapForDialog(settings, 2);
        assertEquals("您本地的数据将被清空,确定清楚缓存吗?", shadowOf(ask).getMessage().toString());
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        // Declining shows no further message, so the confirmation is still the latest dialog.
        assertSame(ask, ShadowAlertDialog.getLatestAlertDialog());
        press(tapForDialog(settings, 2), AlertDialog.BUTTON_POSITIVE);
        assertEquals("清除成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertSame(main, host.top());
    }

    @Test
    public void logoutAsksThenClearsTheUserAndOpensLogin() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        UITableView settings = openSettings(main);
        AlertDialog ask = tapForDialog(settings, 3);
        assertEquals("您本地的数据将被清空,确定要退出账号吗?", shadowOf(ask).getMessage().toString());
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        // Declining keeps the saved user.
        assertNotNull(User_Model.readFromFile(main));
        assertSame(main, host.top());
        press(tapForDialog(settings, 3), AlertDialog.BUTTON_POSITIVE);
        assertNull(User_Model.readFromFile(main));
        // Confirming deletes the saved user, empties the config preferences and opens the login
        // screen.
        assertTrue(main.getSharedPreferences("config", Context.MODE_PRIVATE).getAll().isEmpty());
        assertTrue(host.top() instanceof Login_VC);
        // another user logs in on the login screen and is the one saved
        com.selbetec.views.Login login = AppHost.field(host.top(), "view");
        login.username_ET.setText("13500000000");
        login.password_ET.setText("654321");
        login.login_btn.performClick();
        host.waitFor(() -> host.top() == main);
        // The saved user is now the one that just signed in, with id 1005.
        assertEquals("1005", User_Model.readFromFile(main).getId());
    }
}
