/*
 * Covers the login screen the app shows first when started without a user, and the exit
 * confirmation from both the login and main screens. Most login attempts go through a helper that
 * fills the fields, taps the button and returns the answer dialog's message. The tests check input
 * validation, each refusal message, a failed connection, and the user and config saved by a good
 * login. They also check the hotline dialog and its call intent, and that confirming exit destroys
 * every activity.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;

import com.selbetec.home.Login_VC;
import com.selbetec.main.MainActivity;
import com.selbetec.model.Config_Model;
import com.selbetec.model.User_Model;
import com.selbetec.views.Login;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.Map;

/** Log in and exit, from the login screen the app opens for a new user. */
@RunWith(RobolectricTestRunner.class)
public class LoginExitTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    private Login loginView() {
        return AppHost.field(host.top(), "view");
    }

    /** Types name and password, taps 登陆 and waits for the answer's dialog; returns its message. */
    private String login(String name, String password) {
        Login view = loginView();
        view.username_ET.setText(name);
        view.password_ET.setText(password);
        // Remembers the current dialog so that the wait ends only on a new one.
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        view.login_btn.performClick();
        // The progress dialog shows while the request runs, so it is excluded and the wait ends on
        // the answer dialog.
        host.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof android.app.ProgressDialog));
        // By the time the answer shows, the progress fragment has been removed from the login
        // screen.
        assertNull(((Login_VC) host.top()).getSupportFragmentManager().findFragmentByTag("progress_dialog"));
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    private void back() {
        // a whole key press, as the window delivers it: the screen must stay until 确定
        Activity screen = host.top();
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // pump lets the key handling run before the test checks the screen and the dialog.
        host.pump();
        assertSame(screen, host.top());
        assertEquals("确定要退出吗", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private void tap(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        host.pump();
    }

    @Test
    public void goodLoginSavesUserAndClosesScreen() {
        MainActivity main = host.startApp();
        Login_VC login = (Login_VC) host.top();
        Login view = loginView();
        view.username_ET.setText("13800000000");
        view.password_ET.setText("123456");
        view.login_btn.performClick();
        // A good login returns to main and destroys the login screen.
        host.waitFor(() -> host.top() == main);
        assertTrue(login.isDestroyed());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> request = host.lastRequest("login");
        assertEquals("13800000000", request.get("username"));
        assertEquals("123456", request.get("password"));
        assertEquals(AppHost.DEVICE_ID, request.get("mac"));	// not the placeholder MAC that every phone reports
        // The user id 1001 comes from the server's answer for this account and is read back from
        // the file the login wrote.
        assertEquals("1001", User_Model.readFromFile(main).getId());
        Config_Model saved = Config_Model.readFromFile(main);
        assertEquals("13800000000", saved.getUsername());
        assertEquals("123456", saved.getPassword());
    }

    @Test
    public void badInputIsRefusedBeforeAnyRequest() {
        host.startApp();
        // Empty name, empty password and a password under six characters each give their own
        // message, and none of them sends a request.
        assertEquals("请输入用户名后继续登陆", login("", "123456"));
        assertEquals("请输入密码后继续登陆", login("13800000000", ""));
        assertEquals("请输入至少6位的密码登陆", login("13800000000", "12345"));
        // null from lastRequest means no login request reached the server.
        assertNull(host.lastRequest("login"));
        assertTrue(host.top() instanceof Login_VC);
    }

    @Test
    public void refusedAccountsKeepTheLoginScreen() {
        MainActivity main = host.startApp();
        // Each account gets a different refusal, and each one keeps the login screen.
        assertEquals("请查看您的帐号是否开通或到期。", login("13900000000", "123456"));
        assertEquals("请联系客服查看您是否为手机用户。", login("13700000000", "123456"));
        assertEquals("帐号只能在一台手机上使用,请联系客服重新绑定", login("13600000000", "123456"));
        assertEquals("登陆失败，请核对用户名和密码后重新登陆", login("13500000000", "123456"));
        // After a refusal the password field is cleared but the name is kept, and no user file
        // exists.
        assertEquals("", loginView().password_ET.getText().toString());
        assertEquals("13500000000", loginView().username_ET.getText().toString());
        assertTrue(host.top() instanceof Login_VC);
        assertNull(User_Model.readFromFile(main));
    }

    @Test
    public void noServerSaysConnectionFailed() throws Exception {
        host.startApp();
        // The port is read before stopping, because afterwards it is what the proxy points at.
        int port = host.server.port();
        host.server.stop();
        // the proxy setting still names the now closed port, so the connection is refused
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
        assertEquals("连接失败,请检查网络", login("13800000000", "123456"));
        assertTrue(host.top() instanceof Login_VC);
    }

    @Test
    public void hotlineAsksThenCalls() {
        host.startApp();
        loginView().tel_btn.performClick();
        host.pump();
        assertEquals("是否要拨打电话,点击确认继续.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The negative button closes the dialog without sending an intent. The positive button
        // sends ACTION_CALL to the hotline.
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertTrue(host.externalIntents.isEmpty());
        loginView().tel_btn.performClick();
        host.pump();
        tap(AlertDialog.BUTTON_POSITIVE);
        Intent call = host.externalIntents.get(0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }

    @Test
    public void backOnLoginAsksThenExits() {
        MainActivity main = host.startApp();
        Login_VC login = (Login_VC) host.top();
        back();
        // Answering no to the exit dialog keeps both the login screen and main.
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(login.isFinishing() || main.isFinishing());
        back();
        tap(AlertDialog.BUTTON_POSITIVE);
        // Confirming destroys login and the main screen beneath it, leaving no activity.
        assertTrue(login.isDestroyed());
        assertTrue(main.isDestroyed());
        assertTrue(host.activities().isEmpty());
    }

    @Test
    public void backOnMainAsksThenExits() {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        back();
        tap(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(main.isFinishing());
        back();
        tap(AlertDialog.BUTTON_POSITIVE);
        // Exiting from main sends this broadcast as its first broadcast intent.
        assertEquals("con.selbetec.exit", shadowOf(main.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(main.isDestroyed());
        assertTrue(host.activities().isEmpty());
    }
}
