/*
 * Runs the profile tab. It builds MineViewModel through the shared factory and gives it the
 * context. The user info is reloaded on every onResume and whenever a REFRESH_USER_INFO event
 * arrives on the app-wide RxBus. The bus subscription is created in initData, registered with
 * RxSubscriptions and removed in onDestroyView, so it lasts only as long as the fragment's view.
 */
package com.renbenex.profdoctor.ui.mine;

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
import com.renbenex.profdoctor.databinding.FragmentMineBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class MineFragment extends BaseFragment<FragmentMineBinding, MineViewModel> {

    /**
     * Kept so that this same subscription can be removed when the view is destroyed.
     */
    private Disposable mSubscription;

    public static Fragment newInstance() {
        return new MineFragment();
    }


    @Override
    public void initImmersionBar() {
        mImmersionBar.titleBar(binding.llTitle)
                .navigationBarColor(R.color.cF8F8F8)
                .statusBarColor(R.color.cF8F8F8)
                .statusBarDarkFont(true)
                .navigationBarDarkIcon(true)
                .keyboardEnable(true)//键盘遮挡问题
                .init();
    }

    @Override
    public MineViewModel initViewModel() {
        // getActivity() is used without a check, so the fragment must be attached when this runs.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        return new ViewModelProvider(this, factory).get(MineViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_mine;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The guard skips the reload while either the view model or the binding is still null.
        if(viewModel != null && binding != null){
            viewModel.getUserInfo();
        }
    }

    @Override
    public void initData() {
        // The context is set first because the view model uses it, without a null check, to open
        // the dial screen and the hotline popup.
        viewModel.setmContext(getContext());


        // Only REFRESH_USER_INFO events reload the user info; other events are ignored. The handler
        // runs on the main thread.
        mSubscription = RxBus.getDefault().toObservable(EventBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EventBean>() {
                    @Override
                    public void accept(EventBean event) throws Exception {

                        if(event.what == EventBean.REFRESH_USER_INFO){
                            viewModel.getUserInfo();
                        }
                    }
                });
        // Registered with RxSubscriptions so that onDestroyView can remove it again.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The next view subscribes again, so this one's subscription ends with its view.
        RxSubscriptions.remove(mSubscription);
    }
}
