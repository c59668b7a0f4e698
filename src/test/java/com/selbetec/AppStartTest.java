/*
 * Checks the launch order: starting MainActivity first puts the loading screen on top, and only
 * after more than two seconds does the login screen replace it. MainActivity then sits at the
 * bottom of a two-activity stack with its Home fragment attached under the tag home_VC.
 */
package com.selbetec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.selbetec.home.Home_VC;
import com.selbetec.home.Login_VC;
import com.selbetec.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher shows the loading screen, then the login screen over the bottom bar and Home tab. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets its own host, and
     * tearDown closes it.
     */
    private final AppHost host = AppHost.withServer();

    @After
    public void tearDown() {
        host.close();
    }

    @Test
    public void startShowsLoadingThenLoginOverHome() {
        MainActivity main = host.launch(MainActivity.class);
        assertTrue(host.top() instanceof com.selbetec.main.Loading_VC);
        long started = System.currentTimeMillis();
        host.waitFor(() -> host.top() instanceof Login_VC);
        // The elapsed time shows that the loading screen stays up for more than two seconds before
        // the login screen is reached.
        assertTrue(System.currentTimeMillis() - started > 2000);
        assertEquals(main, host.activities().get(0));
        // The loading screen is no longer counted, so only MainActivity and the login screen above
        // it remain.
        assertEquals(2, host.activities().size());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("home_VC"));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("home_VC") instanceof Home_VC);
    }
}
