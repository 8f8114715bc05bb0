/*
 * Hosts the app's two bottom tabs and switches between their fragments inside one frame layout.
 * initData builds the fragment list, shows tab 0, then builds the tab bar, whose selection
 * listener shows the chosen fragment and posts a refresh event on the RxBus. A bus subscription
 * lets other code switch to tab 1 or open the login screen; it is added to RxSubscriptions and
 * removed in onDestroy. Fragments are found again by a tag equal to their list index, so the list
 * order must match the tab order.
 */
package com.renbenex.profdoctor.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.welmenix.common.base.BaseActivity;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.bus.RxSubscriptions;
import com.welmenix.mvvm.utils.ToastUtils;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.databinding.ActivityMainBinding;
import com.renbenex.profdoctor.ui.home.HomeFragment;
import com.renbenex.profdoctor.ui.mine.MineFragment;
import com.renbenex.profdoctor.ui.user.LoginActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

public class MainActivity extends BaseActivity<ActivityMainBinding, BaseViewModel> {

    /**
     * Assigned in initData before the bus subscription is created, so the subscriber never sees it
     * null.
     */
    private NavigationController navigationController;
    /**
     * Entry i is the fragment for tab i, and "i" is the tag it is added under; hideAllFragment
     * walks tags 0 to size-1.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Time of the last back press that showed the toast; 0 lies far in the past, so the first
     * press always shows it.
     */
    private long mPressedTime = 0;
    /**
     * Exit window in milliseconds, compared with differences of System.currentTimeMillis in
     * onKeyDown.
     */
    private long mIntervalTime = 2000;
    private Disposable mSubscription;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {

        // Must come before commitAllowingStateLoss, which reads this list by index when no
        // fragment with that tag exists yet.
        fragments = getFragments();
        // Shows tab 0 directly, because the tab bar and its listener are not built yet.
        commitAllowingStateLoss(0);

        navigationController = binding.pagerBottomTab.custom()
                .addItem(newItem(R.drawable.ic_home_false, R.drawable.ic_home_true, "客服"))
                .addItem(newItem(R.drawable.ic_mine_false, R.drawable.ic_mine_true, "我的"))
                .build();

        navigationController.addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {

                commitAllowingStateLoss(index);

                // Selecting tab 1 posts REFRESH_USER_INFO. Selecting tab 0 posts REFRESH_MSG, which
                // HomeFragment handles by reloading its message list.
                if (index == 1) {
                    RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_USER_INFO, null));
                } else if (index == 0) {
                    RxBus.getDefault().post(new EventBean<>(EventBean.REFRESH_MSG, null));
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });

        // 切换tab
        mSubscription = RxBus.getDefault().toObservable(EventBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventBean>() {
                    @Override
                    public void accept(EventBean event) throws Exception {

                        // Any part of the app can post TO_SHOP to switch to the second tab.
                        if (event.what == EventBean.TO_SHOP) {
                            // Only the tab bar is changed here; switching the fragment is left to
                            // the bar.
                            navigationController.setSelect(1);
                        } else if (event.what == EventBean.TO_LOGIN) {
                            // Posted by BaseApiObserver when the token has expired.
                            startActivity(LoginActivity.class);
                        }

                    }
                });
        // Tracked in RxSubscriptions so onDestroy can remove it.
        RxSubscriptions.add(mSubscription);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The next instance subscribes again, so this one's subscription ends with it.
        RxSubscriptions.remove(mSubscription);
    }

    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeFragment.newInstance());
        fragments.add(MineFragment.newInstance());
        return fragments;
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView mainTab = new NormalItemView(this);
        mainTab.initialize(drawable, checkedDrawable, text);
        mainTab.setTextDefaultColor(0xFFDDDDDD);
        mainTab.setTextCheckedColor(0xFFC95C52);
        return mainTab;
    }

    /**
     * Shows one tab's fragment: first hides every tagged fragment, then shows the fragment tagged
     * with position, or adds fragments.get(position) under that tag if the manager does not have
     * it yet. Example: the first switch to tab 1 finds no tag "1" and adds MineFragment; later
     * switches only show it, so each fragment keeps its state. commitAllowingStateLoss does not
     * throw when called after the state has been saved, unlike commit.
     */
    private void commitAllowingStateLoss(int position) {
        hideAllFragment();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("" + position);
        if (fragment != null) {
            ft.show(fragment);
        } else {
            fragment = fragments.get(position);
            ft.add(R.id.frameLayout, fragment, "" + position);
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Uses its own transaction, committed before the show or add one is built; tags that were
     * never added are skipped.
     */
    private void hideAllFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = getSupportFragmentManager().findFragmentByTag("" + i);
            if (f != null) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * Monitor the back button, twice click the exit
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: a press at 10000 ms toasts and records 10000; a press at 11500 is 1500 ms
        // later, within the window, so it goes to super and the screen closes; a press at 12500
        // instead would be 2500 ms later and toast again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long mNowTime = System.currentTimeMillis();//Get the current system time
            if ((mNowTime - mPressedTime) > mIntervalTime) {//More than two seconds since the last press, do not exit
                ToastUtils.showShort(getString(R.string.press_again_txt));
                mPressedTime = mNowTime;
                return true;
            } else {//else exit
                return super.onKeyDown(keyCode, event);
            }
        }
        return super.onKeyDown(keyCode, event);
    }


}
