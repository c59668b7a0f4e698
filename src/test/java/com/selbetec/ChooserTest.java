/*
 * Drives the city and option choosers the way a user reaches them, from the add-focus screen,
 * using FocusManageTest's helpers to open that screen, read the rows of the chooser page on top
 * and tap rows by their text. The city chooser steps through province, city and area pages and
 * writes the space-joined chain back into the add-focus view. A 全部 row ends the chain early, and
 * the back button goes back one page or closes without changing the field. The option chooser
 * hands back the chosen string in its result intent.
 */
package com.selbetec;

import static com.selbetec.FocusManageTest.choose;
import static com.selbetec.FocusManageTest.openAddFocus;
import static com.selbetec.FocusManageTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.selbetec.choose.City_Choose_VC;
import com.selbetec.choose.Options_Choose_VC;
import com.selbetec.mine.Add_Focus_VC;
import com.selbetec.views.Add_focus;
import com.selbetec.views.Selectcity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** The choosers, opened from the add-focus screen as a user opens them. */
@RunWith(RobolectricTestRunner.class)
public class ChooserTest {
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    /**
     * Taps the back button of whatever chooser page is on top, then pumps so the page change or
     * close takes effect before the next read.
     */
    private void back() {
        ((Selectcity) AppHost.field(host.top(), "view")).back_btn.performClick();
        host.pump();
    }

    @Test
    public void cityChooserGoesProvinceCityAreaAndReturnsTheChain() {
        Add_focus view = openAddFocus(host);
        view.destination_btn.performClick();
        host.pump();
        assertTrue(host.top() instanceof City_Choose_VC);
        assertEquals("请选择", ((Selectcity) AppHost.field(host.top(), "view")).title_tv.getText().toString());
        List<String> provinces = rows(host);
        // The province page has 34 rows and no 全部 entry, unlike the city and area pages below it.
        assertEquals(34, provinces.size());
        assertEquals("北京市", provinces.get(0));
        assertFalse(provinces.contains("全部"));
        choose(host, "江苏省");
        assertEquals(Arrays.asList("南京市", "无锡市"), rows(host).subList(0, 2));
        choose(host, "南通市");
        // Area pages put 全部 first, ahead of the real areas.
        assertEquals(Arrays.asList("全部", "崇川区"), rows(host).subList(0, 2));
        choose(host, "崇川区");
        assertTrue(host.top() instanceof Add_Focus_VC);
        // The chooser has closed after the area pick and no longer counts among the open
        // activities.
        assertEquals(3, host.activities().size());
        assertEquals("江苏省 南通市 崇川区", view.end_content.getText().toString());
    }

    @Test
    public void emptyPagesOfferAllAndBackClosesWithoutAChoice() {
        Add_focus view = openAddFocus(host);
        view.destination_btn.performClick();
        choose(host, "香港特别行政区");
        // 香港特别行政区 has no cities, so its city page offers only 全部, and picking it stores the
        // province alone.
        assertEquals(Arrays.asList("全部"), rows(host));
        choose(host, "全部");
        assertEquals("香港特别行政区", view.end_content.getText().toString());

        view.origin_btn.performClick();
        // The chain 北京市 → 北京市 → 全部 gives "北京市 北京市", because 全部 adds nothing to the text.
        choose(host, "北京市", "北京市", "全部");
        assertEquals("北京市 北京市", view.start_content.getText().toString());

        view.origin_btn.performClick();
        choose(host, "江苏省", "南通市");
        // Back from the area page returns to the 江苏省 city page, whose first row is 南京市. Two more
        // backs go to the province page and then close the chooser, so the earlier origin stays.
        back();
        assertEquals("南京市", rows(host).get(0));
        back();
        back();
        assertTrue(host.top() instanceof Add_Focus_VC);
        assertEquals("北京市 北京市", view.start_content.getText().toString());
    }

    @Test
    public void optionChooserListsTheGivenStringsAndReturnsTheChosenOne() {
        Add_focus view = openAddFocus(host);
        assertEquals("全部", view.category_content.getText().toString());
        view.category_btn.performClick();
        host.pump();
        Activity options = host.top();
        assertTrue(options instanceof Options_Choose_VC);
        assertEquals(Arrays.asList("全部", "车源", "货源"), rows(host));
        choose(host, "货源");
        // The result code and extra are read from the finished chooser through its shadow, which
        // shows what it set before closing.
        assertEquals(Options_Choose_VC.INTENT_RESULT_CODE, shadowOf(options).getResultCode());
        assertEquals("货源", shadowOf(options).getResultIntent().getStringExtra(Options_Choose_VC.INTENT_RESULT_KEY));
        assertEquals("货源", view.category_content.getText().toString());

        view.category_btn.performClick();
        host.pump();
        // Closing the option chooser with back leaves the earlier choice 货源 in place.
        back();
        assertTrue(host.top() instanceof Add_Focus_VC);
        assertEquals("货源", view.category_content.getText().toString());
    }
}
