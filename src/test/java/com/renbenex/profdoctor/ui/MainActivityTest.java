/*
 * Drives MainActivity after loginAs with a seeded phone number and checks how the bottom tabs,
 * RxBus EventBean posts and reloads fit together. Home and Mine are found by the fragment tags "0"
 * and "1". Data is changed directly through the demo repository so that only an event-driven
 * reload can bring the change on screen. Started activities are read with nextStarted and toasts
 * with lastToast. The helper back sends a full key press, and tab finds a bottom tab by its
 * visible title.
 */
package com.renbenex.profdoctor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renbenex.profdoctor.AppTest;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.Injection;
import com.renbenex.profdoctor.ui.home.HomeFragment;
import com.renbenex.profdoctor.ui.mine.MineFragment;
import com.renbenex.profdoctor.ui.user.LoginActivity;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.mvvm.bus.RxBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The two tabs, the refresh events they post, the TO_SHOP event, the token-expiry event, a
 * recreated screen and the double back press.
 */
public class MainActivityTest extends AppTest {

    @Test
    public void tabsSwitchFragmentsAndTheirEventsReloadThem() {
        // For this doctor, Home lists 李四 with a badge of 2 unread questions and Mine shows 张医生.
        loginAs("13800138000");
        MainActivity main = launch(MainActivity.class);
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("0");
        assertTrue(home instanceof HomeFragment);
        waitUntil(() -> texts(main.getWindow().getDecorView()).containsAll(Arrays.asList("李四", "2", "客服", "我的")));
        List<Integer> events = new ArrayList<>();
        // Subscribing only after the first load means events records just what the tab switches
        // post; the subscription is disposed at the end so it stops collecting.
        Disposable sub = RxBus.getDefault().toObservable(EventBean.class).subscribe(e -> events.add(e.what));

        tab(main, "我的").performClick();
        idle();
        Fragment mine = main.getSupportFragmentManager().findFragmentByTag("1");
        assertTrue(mine instanceof MineFragment);
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        // Exactly one event per switch: showing Mine posts REFRESH_USER_INFO and nothing else.
        assertEquals(Collections.singletonList(EventBean.REFRESH_USER_INFO), events);
        waitUntil(() -> texts(mine.requireView()).contains("张医生"));

        // Elsewhere the nickname changes and 李四's questions are read; a shown-again tab has no
        // onResume, so only the events bring these in.
        Injection.provideDemoRepository().set_user_info(Collections.singletonMap("nickname", "李医生")).blockingFirst();
        Injection.provideDemoRepository().leave_msg_lists("1", "1").blockingFirst();
        tab(main, "客服").performClick();
        idle();
        assertFalse(home.isHidden());
        assertTrue(mine.isHidden());
        assertEquals(Arrays.asList(EventBean.REFRESH_USER_INFO, EventBean.REFRESH_MSG), events);
        // The badge "2" vanishing proves the REFRESH_MSG reload fetched the list again after the
        // questions were read.
        waitUntil(() -> !texts(home.requireView()).contains("2"));

        // TO_SHOP switches to tab 1 the way a tab click does, so a second REFRESH_USER_INFO
        // follows it, four events in that order.
        RxBus.getDefault().post(new EventBean<>(EventBean.TO_SHOP, null));
        idle();
        assertTrue(home.isHidden());
        assertFalse(mine.isHidden());
        assertEquals(Arrays.asList(EventBean.REFRESH_USER_INFO, EventBean.REFRESH_MSG, EventBean.TO_SHOP,
                EventBean.REFRESH_USER_INFO), events);
        waitUntil(() -> texts(mine.requireView()).contains("李医生"));
        sub.dispose();
    }

    @Test
    public void aRecreatedMainAnswersEachEventOnce() {
        loginAs("13800138000");
        // setup runs create through resume; waitForRequests lets Main's first loads answer before
        // the count is taken.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        waitForRequests();
        // recreate destroys this Main and builds a new one; if the old instance still answered bus
        // events, one REFRESH_MSG would start two requests and the before + 1 check below would
        // fail.
        controller.recreate();
        waitForRequests();

        int before = requestsStarted();
        RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_MSG, null));
        waitForRequests();
        assertEquals(before + 1, requestsStarted());

        // TO_LOGIN must open LoginActivity exactly once, so a second nextStarted returns null.
        RxBus.getDefault().post(new EventBean<>(EventBean.TO_LOGIN, null));
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
    }

    @Test
    public void backLeavesOnlyWhenPressedAgainWithinTwoSeconds() throws InterruptedException {
        loginAs("13800138000");
        MainActivity main = launch(MainActivity.class);
        back(main);
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(main.isFinishing());

        // Sleeping past the two-second window makes the next press count as a first press again: a
        // second toast and no finish.
        Thread.sleep(2100);
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertFalse(main.isFinishing());

        // This press falls within the window, so the activity finishes without a third toast.
        back(main);
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(main.isFinishing());
    }

    /**
     * Sends both halves of a press, so the activity receives it whichever half it reacts to; idle
     * then runs what it posted.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** The bottom tab with that title. */
    private static View tab(MainActivity main, String title) {
        // The first child of pagerBottomTab is the row holding one view per tab, matched here by
        // the texts each one shows.
        ViewGroup row = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pagerBottomTab)).getChildAt(0);
        for (int i = 0; i < row.getChildCount(); i++) {
            if (texts(row.getChildAt(i)).contains(title)) {
                return row.getChildAt(i);
            }
        }
        throw new AssertionError("no tab " + title);
    }
}
