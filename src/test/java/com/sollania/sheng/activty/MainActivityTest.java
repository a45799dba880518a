/*
 * Checks that the manifest's Application is App and that the launcher is MainActivity. It checks
 * that App's startup left RxHttp with 10-second timeouts and a CookieStore cookie jar. Then it
 * clicks each tab and checks that it shows its fragment and that only that tab is selected.
 */
package com.sollania.sheng.activty;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.sollania.sheng.App;
import com.sollania.sheng.adapter.TabPagerAdapter;
import com.sollania.sheng.fragment.HomeFragment;
import com.sollania.sheng.fragment.MeFragment;
import com.sollania.sheng.fragment.Tab2Fragment;
import com.sollania.sheng.fragment.Tab3Fragment;

import okhttp3.OkHttpClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import rxhttp.wrapper.cookie.CookieStore;
import rxhttp.wrapper.param.RxHttp;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsFromTheManifestAndEachTabShowsItsFragment() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(context instanceof App);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

        // The client is read after the activity is built; App.onCreate has run by then, since
        // Robolectric creates the application before the test body.
        OkHttpClient client = RxHttp.getOkHttpClient();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertEquals(10000, client.writeTimeoutMillis());
        assertTrue(client.cookieJar() instanceof CookieStore);

        Class<?>[] pages = {HomeFragment.class, Tab2Fragment.class, Tab3Fragment.class, MeFragment.class};
        TabPagerAdapter adapter = (TabPagerAdapter) activity.pager.getAdapter();
        assertTrue(activity.tabBar.getChildAt(0).isSelected());
        // Tabs are clicked from last to first, so every click is a real page change; clicking tab
        // 0 first, already shown, would fire no page-change callback.
        for (int i = pages.length - 1; i >= 0; i--) {
            activity.tabBar.getChildAt(i).performClick();
            shadowOf(getMainLooper()).idle();
            Fragment page = adapter.getItem(i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.getUserVisibleHint());
            // The page's view having the pager as its parent shows that the instance from getItem
            // is the one attached.
            assertEquals(activity.pager, page.getView().getParent());
            assertTrue(activity.tabBar.getChildAt(i).isSelected());
            // The next tab, wrapping from 3 to 0, is the one selected before this click, so this
            // checks that the old selection was cleared.
            assertFalse(activity.tabBar.getChildAt((i + 1) % pages.length).isSelected());
        }
    }
}
