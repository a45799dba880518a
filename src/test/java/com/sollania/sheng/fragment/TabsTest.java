/*
 * Drives the app through Robolectric as a user would: each test builds MainActivity, taps one
 * bottom tab, then checks that tab's views and the screens they open. Every tap goes through
 * performClick and then advances the paused main looper by one second, so posted work such as
 * fragment transactions and list layout has run before anything is asserted. Robolectric does not
 * create a screen that a tap launches; started() takes the queued intent, checks its target class
 * and builds that activity from it. Fragment fields such as list, currTv and topBar are read
 * directly off the fragments.
 */
package com.sollania.sheng.fragment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sollania.sheng.R;
import com.sollania.sheng.activty.AboutActivity;
import com.sollania.sheng.activty.FeedbackActivity;
import com.sollania.sheng.activty.ImgDetailActivity;
import com.sollania.sheng.activty.MainActivity;
import com.sollania.sheng.activty.PrivacyActivity;
import com.sollania.sheng.activty.WebActivity;
import com.sollania.sheng.adapter.ImgTextAdapter;
import com.sollania.sheng.entity.ImgTextInfo;

import java.time.Duration;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Each tab's job, run from the start: its tab is tapped in MainActivity, then its views.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    /**
     * Built fresh before every test, so no selected tab or queued intent carries over from an
     * earlier test.
     */
    private MainActivity main;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // views exist and can be found by id.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        // Without this idle, work the click posted (fragment transactions, RecyclerView layout)
        // would not have run yet, and views looked up afterwards could be missing or stale.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private <T extends Fragment> T tab(int tabId, Class<T> type) {
        tap(main.findViewById(tabId));
        // Other tabs' fragments may also be held by the manager, so the match is by type rather
        // than by order; the first instance found is returned.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        // Reached when the tap added no fragment of the asked type.
        throw new AssertionError(type + " not shown");
    }

    /** Starts, as Android would, the activity that the last tap asked for. */
    private <T extends Activity> T started(Activity from, Class<T> type) {
        // getNextStartedActivity removes the intent from the queue, so two taps in a row each
        // yield their own intent, in order; an empty queue gives null and the check below then
        // throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the same intent passes its extras, such as position and name, on to the
        // new screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static String title(Activity activity) {
        // Expects the layout to hold a QMUITopBarLayout with id topbar; otherwise the lookup or
        // the cast fails.
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    private static String firstTitle(HomeFragment home) {
        // Position 0 has a holder only after the list has been laid out, which the idle in tap()
        // provides; before that this is null and throws.
        View item = home.list.findViewHolderForAdapterPosition(0).itemView;
        return ((TextView) item.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void homeMenusSwitchTheVideoList() {
        HomeFragment home = tab(R.id.tab1, HomeFragment.class);
        TextView menu1 = main.findViewById(R.id.menu1);
        TextView menu3 = main.findViewById(R.id.menu3);
        // Menu 1 is selected when the home tab first shows, and its list starts with this title.
        assertEquals("通勤简约风", firstTitle(home));
        assertTrue(menu1.isSelected());

        tap(menu3);
        assertEquals("面试穿搭", firstTitle(home));
        // currTv must hold the tapped menu view itself, not just a view with the same text.
        assertSame(menu3, home.currTv);
        assertTrue(menu3.isSelected());
        assertFalse(menu1.isSelected());

        // Tapping back checks that the switch works both ways: the first list returns and the
        // selection moves back.
        tap(menu1);
        assertEquals("通勤简约风", firstTitle(home));
        assertTrue(menu1.isSelected());
        assertFalse(menu3.isSelected());
    }

    @Test
    public void sceneImageOpensItsPageWithLoadingUntilFinished() {
        Tab2Fragment tab2 = tab(R.id.tab2, Tab2Fragment.class);
        // Item 1 is the second scene row; its third image slot, iv3, shows that row's third
        // picture as its background.
        View second = tab2.list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("约会穿搭", ((TextView) second.findViewById(R.id.title)).getText().toString());
        ImageView iv3 = second.findViewById(R.id.iv3);
        assertEquals(R.mipmap.yh3, shadowOf(iv3.getBackground()).getCreatedFromResId());

        tap(iv3);
        WebActivity web = started(main, WebActivity.class);
        WebView webView = web.findViewById(R.id.webView);
        // The expected URL ends with the row's title followed by 3, the slot that was tapped.
        String url = "https://m.baidu.com/s?word=约会穿搭3";
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The shadow WebView loads nothing, so the page events are simulated by calling the
        // client's callbacks by hand.
        client.onPageStarted(webView, url, null);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // A redirect starts the page again before it finishes.
        client.onPageStarted(webView, url, null);
        // A single finish must hide the dialog even after two starts; the next check also makes
        // sure the second start left no newer dialog showing.
        client.onPageFinished(webView, url);
        assertFalse(loading.isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // An entry with fewer than four images: a tap on a slot past its list opens nothing.
        ((ImgTextAdapter) tab2.list.getAdapter()).setList(Collections.singletonList(
                new Gson().fromJson("{type:0,list:[{url:'u1'}]}", ImgTextInfo.class)));
        // Gson reads this relaxed JSON (unquoted names, single quotes) because fromJson on a
        // String parses leniently; the idle lets the list rebind so position 0 holds the one-image
        // entry.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(tab2.list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv3));
        // Null means the tap on the empty slot queued no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void outfitListOpensDetailThatClosesOnTap() {
        Tab3Fragment tab3 = tab(R.id.tab3, Tab3Fragment.class);
        assertEquals("穿搭欣赏", tab3.topBar.getTopBar().getTitle().toString());
        // All four lists start with four entries each.
        for (RecyclerView list : new RecyclerView[] {tab3.list1, tab3.list2, tab3.list3, tab3.list4}) {
            assertEquals(4, list.getAdapter().getItemCount());
        }

        tap(tab3.list3.findViewHolderForAdapterPosition(1).itemView);
        // peek leaves the intent in the queue, so started() below still finds it.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        assertEquals(1, intent.getIntExtra("position", -1));
        // The detail list is then expected to show four pictures, with the tapped one, position 1,
        // scrolled to the top.
        assertEquals("xiatian.json", intent.getStringExtra("name"));
        ImgDetailActivity detail = started(main, ImgDetailActivity.class);
        // Idling lets the detail list lay out and apply its scroll before holder positions are
        // read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView images = detail.findViewById(R.id.list);
        assertEquals(4, images.getAdapter().getItemCount());
        RecyclerView.ViewHolder shown = images.findViewHolderForAdapterPosition(1);
        assertEquals(0, shown.itemView.getTop());

        tap(shown.itemView);
        // isFinishing shows that the tap on the picture called finish().
        assertTrue(detail.isFinishing());
    }

    @Test
    public void privacyRowsShowPolicyAndAgreement() {
        // The Me tab's rows are looked up through main because the fragment's views sit in the
        // activity's view tree.
        tab(R.id.tab4, MeFragment.class);
        tap(main.findViewById(R.id.policy));
        PrivacyActivity policy = started(main, PrivacyActivity.class);
        assertEquals("隐私政策", title(policy));
        assertEquals(policy.getString(R.string.privacy_policy), ((TextView) policy.findViewById(R.id.content)).getText().toString());

        // Both rows open the same activity class; only the title and the content text tell them
        // apart.
        tap(main.findViewById(R.id.userRule));
        PrivacyActivity agreement = started(main, PrivacyActivity.class);
        assertEquals("用户协议", title(agreement));
        assertEquals(agreement.getString(R.string.user_agreement), ((TextView) agreement.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void feedbackRefusesABlankFieldAndThanksForAFilledOne() {
        tab(R.id.tab4, MeFragment.class);
        tap(main.findViewById(R.id.feedback));
        FeedbackActivity feedback = started(main, FeedbackActivity.class);
        assertEquals("意见反馈", title(feedback));
        EditText content = feedback.findViewById(R.id.content);

        // Spaces alone count as blank: a toast asks for content and the screen stays open.
        content.setText("   ");
        tap(feedback.findViewById(R.id.submit));
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        content.setText("希望多一些秋季穿搭");
        // Filled text gets a thank-you toast and closes the screen.
        tap(feedback.findViewById(R.id.submit));
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void aboutShowsTheVersionName() {
        tab(R.id.tab4, MeFragment.class);
        tap(main.findViewById(R.id.about));
        AboutActivity about = started(main, AboutActivity.class);
        assertEquals("关于我们", title(about));
        // The expected text is a fixed prefix followed by the version 1.0.
        assertEquals("版本 1.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
    }
}
