package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cn.com.velletix.iucdframe.eventmvc.EventMessage;

import com.selbetec.model.DB_Model;
import com.selbetec.model.Friend_Model;
import com.selbetec.model.Mine_Focus_Model;
import com.selbetec.model.NetWork_Model;
import com.selbetec.model.Search_Conditions_Model;
import com.selbetec.model.Search_Content_Model;
import com.selbetec.model.Select_City_Model;
import com.selbetec.model.Send_Result_Model;
import com.selbetec.model.User_Model;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/** Issue 5: the database round trip through DB_Model; issue 7: the backend's rules through NetWork_Model. */
@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private final AppHost host = AppHost.withServer();
    private final NetWork_Model net = new NetWork_Model();

    @After
    public void tearDown() {
        host.close();
    }

    /** Makes one NetWork_Model call and returns the obj of the message with the answer's code. */
    private Object call(Consumer<EventMessage> request, int code) {
        List<Object> answers = new ArrayList<>();
        EventMessage bus = new EventMessage();
        AppHost.listen(bus, (where, msg) -> {
            if (where.equals("main") && AppHost.<Integer>field(msg, "code") == code) {
                answers.add(AppHost.field(msg, "obj"));
            }
        });
        request.accept(bus);
        host.waitFor(() -> !answers.isEmpty());
        return answers.get(0);
    }

    private String stat(String name, String password, String mac) {
        return ((User_Model) call(bus -> net.login_login(bus, name, password, mac), 1)).getStat();
    }

    @SuppressWarnings("unchecked")
    private List<String> search(String category, String key, Select_City_Model start, Select_City_Model end, String startid) {
        List<String> ids = new ArrayList<>();
        Search_Conditions_Model conditions = new Search_Conditions_Model(category, key, start, end);
        for (Search_Content_Model m : (List<Search_Content_Model>) call(bus -> net.search_getContent(bus, startid, conditions),
                startid.equals("0") ? 5 : 6)) {
            ids.add(m.getId());
        }
        return ids;
    }

    @Test
    public void databaseRoundTripThroughDbModel() {
        DB_Model db = new DB_Model(RuntimeEnvironment.getApplication());
        // a friend made from the p_info profile, as the person screen does
        User_Model profile = (User_Model) call(bus -> net.person_getUser_Info(bus, "1005"), 2);
        db.insetFriend(Friend_Model.creatWithUserModel(profile));
        assertTrue(db.isFriend("1005"));
        assertFalse(db.isFriend("1001"));
        db.deleteFriend("1005");
        assertFalse(db.isFriend("1005"));

        // focus entries keep their fields; one is deleted by the id the database gave it
        db.insetFocus(new Mine_Focus_Model(0, "车源", "北京市", "北京市", "", "", "", ""));
        db.insetFocus(new Mine_Focus_Model(0, "货源", "", "", "", "上海市", "上海市", "浦东新区"));
        List<Mine_Focus_Model> focus = db.getFocusList();
        assertEquals(2, focus.size());
        db.deleteFocus(focus.get(0));
        focus = db.getFocusList();
        assertEquals(1, focus.size());
        assertEquals("货源", focus.get(0).getCategory());
        assertEquals("浦东新区", focus.get(0).getEnd_area());
    }

    @Test
    public void backendRulesThroughNetWorkModel() {
        // login: the first login binds the account to that phone; another phone then gets stat 3
        assertEquals("0", stat("13500000000", "654321", "11:22:33:44:55:66"));
        assertEquals("3", stat("13500000000", "654321", "66:55:44:33:22:11"));
        assertEquals("0", stat("13500000000", "654321", "11:22:33:44:55:66"));
        assertNull(stat("13100000000", "654321", "11:22:33:44:55:66"));

        // search: category, keyword and each named place must hold; paging goes on below startid
        assertEquals(List.of("11", "5"), search("货源", "求车", null, null, "0"));
        assertEquals(List.of("5"), search("货源", "求车", new Select_City_Model("浙江省", "", ""), null, "0"));
        Select_City_Model guangzhou = new Select_City_Model("广东省", "广州市", null);
        assertEquals(List.of("15", "4"), search("车源", null, null, guangzhou, "0"));
        assertEquals(List.of("4"), search("车源", null, null, guangzhou, "15"));

        // send: a wrong password is refused and nothing is stored
        Send_Result_Model sent = (Send_Result_Model) call(bus -> net.sendContent(bus, "13800000000", "000000",
                "有车，求货", "车源", "1天", guangzhou, "", guangzhou, ""), 2);
        assertEquals(1, sent.getCode());
        assertEquals("用户名或密码错误", sent.getMsg());
        assertEquals(List.of("15", "4"), search("车源", null, null, guangzhou, "0"));

        // delete: only the poster's own post with the right password; the post stays otherwise
        Send_Result_Model deleted = (Send_Result_Model) call(bus -> net.mySend_deleteMessage(bus, "13800000000", "123456", "15"), 2);
        assertEquals(2, deleted.getCode());
        assertEquals("信息不存在或不是您发布的", deleted.getMsg());
        deleted = (Send_Result_Model) call(bus -> net.mySend_deleteMessage(bus, "13500000000", "000000", "15"), 2);
        assertEquals(1, deleted.getCode());
        assertEquals(List.of("15", "4"), search("车源", null, null, guangzhou, "0"));
    }
}
