/*
 * Shows the home message list and leaves list setup and loading to HomeViewModel. initData hands
 * the binding to the view model, which configures the list and loads it, then asks for the user
 * details and subscribes to the RxBus so that REFRESH_MSG reloads the list. onResume reloads as
 * well, and onDestroyView removes the subscription.
 */
package com.renbenex.profdoctor.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.welmenix.common.base.BaseFragment;
import com.welmenix.common.contrants.EventBean;
import com.welmenix.mvvm.bus.RxBus;
import com.welmenix.mvvm.bus.RxSubscriptions;
import com.renbenex.profdoctor.BR;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.ViewModelFactory;
import com.renbenex.profdoctor.databinding.FragmentHomeBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomeViewModel> {

    /**
     * Created in initData and removed in onDestroyView.
     */
    private Disposable mSubscription;

    /**
     * Returns a new fragment each call; MainActivity calls it once per list it builds.
     */
    public static Fragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void initImmersionBar() {
        mImmersionBar.titleBar(binding.tvTitle).
                navigationBarColor(R.color.cF8F8F8).
                statusBarColor(R.color.cF8F8F8).
                statusBarDarkFont(true).
                navigationBarDarkIcon(true).
                keyboardEnable(true).
                init();
    }

    @Override
    public HomeViewModel initViewModel() {
        // The shared factory builds HomeViewModel with its Repository; a provider scoped to this
        // fragment returns the same instance for as long as the fragment's ViewModelStore lives.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(HomeViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_home;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the reload while viewModel or binding is still null, so it cannot dereference them
        // before they exist.
        if (viewModel != null && binding != null) {
            viewModel.home_msg_list();
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before any list reload reaches its callbacks, because setBinding creates the
        // adapter and stores the binding that those callbacks use.
        viewModel.setBinding(getContext(), binding);
        // Saves the doctor's details, so the login is kept for the next start.
        viewModel.getUserInfo();

        // 收到刷新通知时重新加载消息列表
        mSubscription = RxBus.getDefault().toObservable(EventBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventBean>() {
                    @Override
                    public void accept(EventBean event) throws Exception {

                        // REFRESH_MSG is posted by MainActivity when the first tab is selected.
                        if (event.what == EventBean.REFRESH_MSG){
                            viewModel.home_msg_list();
                        }
                    }
                });
        // Tracked in RxSubscriptions so onDestroyView can remove it.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view subscribes again, so this one's subscription ends with its view.
        RxSubscriptions.remove(mSubscription);
    }
}
