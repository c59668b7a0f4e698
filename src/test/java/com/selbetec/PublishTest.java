/*
 * Fills in and submits the 发布车源 and 发布货源 forms of Send_VC. It picks values through the chooser
 * pages and types into the text rows, then checks the send request, the toast and dialog, and the
 * rows queued for automatic resending. openForm must run first, because the helpers find each form
 * row by its label in the rows map it fills. The last test drives AutoSend_Service directly. It
 * seeds the queue through DB_Model, starts the service, and records the result codes the service
 * handles, read from its message bus.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.selbetec.main.MainActivity;
import com.selbetec.model.AutoSend_Model;
import com.selbetec.model.City_Model;
import com.selbetec.model.Config_Model;
import com.selbetec.model.DB_Model;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.model.Send_Result_Model;
import com.selbetec.search.Search_List_VC;
import com.selbetec.send.Send_VC;
import com.selbetec.service.AutoSend_Message;
import com.selbetec.service.AutoSend_Service;
import com.selbetec.views.Home;
import com.selbetec.views.Selectcity;
import com.selbetec.views.Send_item3;
import com.selbetec.views.Send_item5;
import com.selbetec.views.Send_item7;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/** Publishing a car or goods post, and the auto-resend service. */
@RunWith(RobolectricTestRunner.class)
public class PublishTest {
    /**
     * The background colour the form gives a required row that is still empty at send; it is
     * compared as the raw int of the row's ColorDrawable.
     */
    private static final int MARKED = 0xfffedff9;
    private final AppHost host = AppHost.withServer();
    /**
     * Filled by openForm from the adapter's views field and keyed by each row's label; every row
     * helper below reads it.
     */
    private Map<String, View> rows;
    /**
     * Created on first use by queued(), so the test that seeds the queue calls queued() before
     * touching db.
     */
    private DB_Model db;

    @After
    public void tearDown() {
        host.close();
    }

    /** Logs in and taps the Home button that publishes cars or goods; keeps the form's rows by label. */
    private void openForm(boolean car) {
        MainActivity main = host.startLoggedIn("13800000000", "123456");
        Home home = AppHost.field(main.getSupportFragmentManager().findFragmentByTag("home_VC"), "view");
        (car ? home.home_content_car_send : home.home_content_goods_send).performClick();
        host.pump();
        // Two reflective reads: first the Send_VC's send_Adapter, then that adapter's label-to-row
        // map.
        rows = AppHost.field(AppHost.field(host.top(), "send_Adapter"), "views");
    }

    private void pick(String row, String... names) {
        pick((View) AppHost.field(rows.get(row), "content_btn"), names);
    }

    /** Taps a picker button, then each named entry on the chooser pages that open. */
    private void pick(View button, String... names) {
        // The form is kept so the loop can tell chooser pages apart from it and confirm at the end
        // that the form is back on top.
        Send_VC form = (Send_VC) host.top();
        button.performClick();
        for (String name : names) {
            // Each name is looked up on the page the previous tap opened. For 北京市, 北京市, 朝阳区 the
            // wait runs three times, and each time it waits until a new page lists the name.
            host.waitFor(() -> host.top() != form && position(name) >= 0);
            AppHost.<Selectcity>field(host.top(), "view").listView.performItemClick(null, position(name), 0);
            host.pump();
        }
        assertTrue(host.top() == form);
    }

    private int position(String name) {
        // Returns the index of name in the top page's datalist. City_Model entries match on their
        // city name and other entries match by equals; the result is -1 when the list is missing
        // or has no match, which keeps pick's wait going.
        List<?> list = AppHost.field(host.top(), "datalist");
        for (int i = 0; list != null && i < list.size(); i++) {
            Object o = list.get(i);
            if (name.equals(o instanceof City_Model ? ((City_Model) o).getCity_name() : o)) {
                return i;
            }
        }
        return -1;
    }

    private void type(String row, String field, String text) {
        AppHost.<TextView>field(rows.get(row), field).setText(text);
    }

    /** What a row shows (the content row: its text box). */
    private String shown(String row) {
        // Send_item5 rows show their text in an editable box, and every other row shows it in
        // content_tv.
        return AppHost.<TextView>field(rows.get(row), rows.get(row) instanceof Send_item5 ? "content_et" : "content_tv").getText().toString();
    }

    private int color(String row) {
        // This only works while the row's background is a ColorDrawable; the cast fails otherwise.
        return ((ColorDrawable) rows.get(row).getBackground()).getColor();
    }

    private void send() {
        ((Send_item7) rows.get("发布按钮")).send_btn.performClick();
    }

    /** The auto-resend rows in the app's database. */
    private List<AutoSend_Model> queued() {
        if (db == null) {
            db = new DB_Model(RuntimeEnvironment.getApplication());
        }
        return db.getDb().findAll(AutoSend_Model.class);
    }

    @Test
    public void publishCarFillsRowsSendsAndQueuesResends() {
        openForm(true);
        assertEquals("发布车源", ((Send_VC) host.top()).view.title_tv.getText().toString());
        pick("出发地", "北京市", "北京市", "朝阳区");
        pick("目的地", "上海市", "上海市", "浦东新区");
        pick("信息有效期", "3天");
        pick("货车类型", "高栏");
        pick("行驶方向", "回程");
        type("货车数量", "content_et_1", "2");
        type("货车数量", "content_et_2", "9.6");
        type("需要货物数量", "content_et", "20");
        pick("需要货物数量", "吨");
        pick("需要货物类型", "整车货");
        // The resend row carries two pickers, one for how many times to resend and one for the
        // interval.
        Send_item3 resend = (Send_item3) rows.get("自动重发");
        pick(resend.content_btn_1, "重发五次");
        pick(resend.content_btn_2, "五分钟");
        type("到达详址", "content_et", "港城路2号");
        assertEquals("北京市 北京市 朝阳区", shown("出发地"));
        assertEquals("上海市 上海市 浦东新区", shown("目的地"));
        assertEquals("3天", shown("信息有效期"));
        assertEquals("重发五次 五分钟", resend.content_tv_1.getText() + " " + resend.content_tv_2.getText());
        // The form builds this text from the direction, length, car type, count, goods quantity,
        // unit and goods type chosen above.
        String content = "有回程9.6米高栏车2辆，求20吨整车货";
        assertEquals(content, shown("信息内容"));

        // now is taken before send, so every due time the app writes is at least now plus its
        // offset.
        long now = System.currentTimeMillis();
        send();
        Map<String, String> sent = host.waitForRequest("send");
        assertEquals("13800000000/123456", sent.get("u") + "/" + sent.get("p"));
        assertEquals(content, sent.get("content"));
        assertEquals("车源 3天", sent.get("category") + " " + sent.get("yxq"));
        // Start district, end district and the typed address travel in their own request fields.
        assertEquals("朝阳区 浦东新区 港城路2号", sent.get("s_a") + " " + sent.get("e_a") + " " + sent.get("e_d"));
        host.waitFor(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("恭喜您,信息发布成功。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // five resends, five minutes apart, and the service started by its action in this package
        host.waitFor(() -> queued().size() == 5);
        // Row i must fall due between (i+1) times five minutes and ten seconds after that. For
        // example, the third row (i=2) must fall in [900000, 910000) ms after now; the ten seconds
        // allow for time spent between reading now and the app writing its times.
        for (int i = 0; i < 5; i++) {
            AutoSend_Model row = queued().get(i);
            assertEquals(content + "上海市", row.getContent() + row.getEnd_provice());
            // send_Time is read by reflection as a string of epoch milliseconds.
            long due = Long.parseLong(AppHost.field(row, "send_Time")) - now;
            assertTrue(due >= (i + 1) * 300000L && due < (i + 1) * 300000L + 10000);
        }
        // The service intent carries the service's action and this package.
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AutoSend_Service.serviceName, service.getAction());
        assertEquals("com.selbetec", service.getPackage());

        // the post is on the board: newest on the 找车 list
        ((Send_VC) host.top()).view.back_btn.performClick();
        host.pump();
        Home home = AppHost.field(((MainActivity) host.top()).getSupportFragmentManager().findFragmentByTag("home_VC"), "view");
        home.home_content_car_search.performClick();
        // The wait ends only once the search list has loaded at least one entry, so get(0) is
        // safe.
        host.waitFor(() -> host.top() instanceof Search_List_VC && !AppHost.<List<?>>field(host.top(), "datalist").isEmpty());
        Search_Content_Model first = AppHost.<List<Search_Content_Model>>field(host.top(), "datalist").get(0);
        assertEquals(content, first.getContent());
        assertEquals("1001 5", first.getUser_id() + " " + first.getDls_id());
    }

    @Test
    public void publishGoodsHighlightsMissingRowsAndReportsFailure() {
        openForm(false);
        assertEquals("发布货源", ((Send_VC) host.top()).view.title_tv.getText().toString());
        // Sending the empty form shows a toast and marks the three required rows.
        send();
        assertEquals("请完整填写表单后提交信息", ShadowToast.getTextOfLatestToast());
        assertEquals(MARKED, color("出发地"));
        assertEquals(MARKED, color("目的地"));
        assertEquals(MARKED, color("信息内容"));

        // the fields build the content; the filled rows lose their mark, the empty one keeps it
        pick("出发地", "北京市", "北京市", "朝阳区");
        // Quantity, unit, car type and fee compose the content row, which clears that row's mark
        // at the next send.
        type("货物数量", "content_et", "20");
        pick("货物数量", "吨");
        pick("需要货车类型", "平板");
        type("货物费用", "content_et", "500");
        assertEquals("有20吨货，求平板车，500", shown("信息内容"));
        // Clearing the toast record makes the next assertion see the toast from this second send,
        // not the first.
        ShadowToast.reset();
        send();
        assertEquals("请完整填写表单后提交信息", ShadowToast.getTextOfLatestToast());
        assertEquals(Color.WHITE, color("出发地"));
        assertEquals(MARKED, color("目的地"));
        assertEquals(Color.WHITE, color("信息内容"));
        host.pump();
        // Neither failed send reached the server.
        assertNull(host.lastRequest("send"));

        // with no server the post fails
        pick("目的地", "上海市", "上海市", "全部");
        // Choosing 全部 as the district leaves only province and city shown.
        assertEquals("上海市 上海市", shown("目的地"));
        // The port is read before the server stops. The standard JDK http.proxyHost and
        // http.proxyPort properties then send HTTP connections that honour them to that closed
        // loopback port, so the post fails.
        int port = host.server.port();
        host.server.stop();
        System.setProperty("http.proxyHost", InetAddress.getLoopbackAddress().getHostAddress());
        System.setProperty("http.proxyPort", String.valueOf(port));
        send();
        host.waitFor(() -> "发布失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the form stays open with its entries.
        assertTrue(host.top() instanceof Send_VC);
    }

    @Test
    public void autoResendSendsDueRowsDeletesOnCodeZeroAndRestartsItself() {
        host.startLoggedIn("13800000000", "123456");
        Application app = RuntimeEnvironment.getApplication();
        // Called only to create db before rows are inserted.
        queued();
        long now = System.currentTimeMillis();
        // One row fell due a second ago and one falls due in ten minutes, so only the first may be
        // sent.
        db.insertOneAutoSendInfo(row("有车，求货", now - 1000));
        db.insertOneAutoSendInfo(row("有车，求整车货", now + 600000));
        // The listener adds codes on the service's background thread while waitFor reads the list
        // on the test thread.
        List<String> answered = new CopyOnWriteArrayList<>();

        startService(answered);
        Map<String, String> sent = host.waitForRequest("send");
        assertEquals("13800000000/123456", sent.get("u") + "/" + sent.get("p"));
        assertEquals("有车，求货 车源 江苏省 1天", sent.get("content") + " " + sent.get("category") + " " + sent.get("s_p") + " " + sent.get("yxq"));
        host.waitFor(() -> answered.size() == 1);
        // The answered row was removed from the queue, and the row not yet due is still there.
        assertEquals(List.of("有车，求整车货"), contents());
        assertEquals(1, host.server.requests.stream().filter(r -> "send".equals(r.get("op"))).count());

        // After running, the service sets an RTC_WAKEUP alarm 60 to 70 seconds ahead that starts
        // itself again through the same action and package.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        long in = alarm.getTriggerAtMs() - now;
        assertTrue(in >= 60000 && in < 70000);
        assertTrue(shadowOf(alarm.operation).isServiceIntent());
        Intent again = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(AutoSend_Service.serviceName + " com.selbetec", again.getAction() + " " + again.getPackage());

        // an answer with another code (the saved password no longer holds) keeps the row
        db.insertOneAutoSendInfo(row("有车，求零担货", now - 500));
        Config_Model config = Config_Model.getDefault(app);
        // The changed saved password makes the server answer this send with a nonzero code;
        // finally puts the old one back even if the wait fails.
        config.setPassword("000000");
        try {
            startService(answered);
            host.waitFor(() -> answered.size() == 2);
        } finally {
            config.setPassword("123456");
        }
        assertEquals("1", answered.get(1));
        // The row whose answer was not code zero stays queued, after the row that was already
        // there.
        assertEquals(List.of("有车，求整车货", "有车，求零担货"), contents());
    }

    /** Starts the service as its alarm would; records each answer's code once the service has handled it. */
    private void startService(List<String> answered) {
        Intent intent = new Intent(AutoSend_Service.serviceName).setPackage("com.selbetec");
        // Only create() runs; onStartCommand is called by hand below after the listener is
        // attached.
        AutoSend_Service service = Robolectric.buildService(AutoSend_Service.class, intent).create().get();
        // the service handled each answer just before (one background thread, in order)
        AppHost.listen(AppHost.field(service, "eventMessage"), (where, msg) -> {
            if (where.equals("background") && msg instanceof AutoSend_Message && ((AutoSend_Message) msg).code == 2) {
                answered.add(String.valueOf(((Send_Result_Model) ((AutoSend_Message) msg).obj).getCode()));
            }
        });
        // Passes no flags and start id 1, as a first start would.
        service.onStartCommand(intent, 0, 1);
    }

    private static AutoSend_Model row(String content, long due) {
        // Each seeded row is a 车源 post from 江苏省 valid for 1天; only the content and due time
        // differ.
        AutoSend_Model row = new AutoSend_Model();
        row.setContent(content);
        row.setCategory("车源");
        row.setYxq("1天");
        row.setStart_province("江苏省");
        row.setSend_Time(String.valueOf(due));
        return row;
    }

    private List<String> contents() {
        List<String> list = new ArrayList<>();
        for (AutoSend_Model row : queued()) {
            list.add(row.getContent());
        }
        return list;
    }
}
