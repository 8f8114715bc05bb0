/*
 * Drives the home message list. setBinding wires the RecyclerView, adapter, empty view and
 * pull-to-refresh into the fragment's binding and starts the first load. home_msg_list fetches
 * messages from the Repository and hands them to the adapter; every reply, success or failure,
 * ends the refresh animation. Tapping a row opens LeaveMsgActivity with that member's id and name,
 * and getUserInfo passes the fetched user details to UserComm.SetUserInfo.
 */
package com.renbenex.profdoctor.ui.home;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.contrants.UserComm;
import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.utils.RxUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.HomeBean;
import com.renbenex.profdoctor.databinding.FragmentHomeBinding;
import com.renbenex.profdoctor.ui.home.adapter.HomeAdapter;
import com.renbenex.profdoctor.ui.home.leave_msg.LeaveMsgActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class HomeViewModel extends BaseViewModel<Repository> {

    /**
     * Set only by setBinding; the home_msg_list callbacks dereference binding and mAdapter, so
     * setBinding must run before any load.
     */
    private Context mContext;
    private FragmentHomeBinding binding;
    private HomeAdapter mAdapter;

    public HomeViewModel(Application application, Repository model) {
        super(application, model);
    }

    //初始化列表和下拉刷新
    public void setBinding(Context mContext, FragmentHomeBinding binding) {
        this.mContext = mContext;

        this.binding = binding;

        binding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecycler.setHasFixedSize(true);
        mAdapter = new HomeAdapter();
        binding.mRecycler.setAdapter(mAdapter);
        // Shown by the adapter in place of rows whenever its data is empty.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        // The whole list comes in one request, so only pull-to-refresh reloads it.
        binding.mRefresh.setEnableLoadMore(false);
        binding.mRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                home_msg_list();
            }
        });

        //发起请求
        home_msg_list();

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                // position indexes the adapter's data list directly.
                HomeBean.HomeMsgList bean = mAdapter.getData().get(position);

                Bundle bd = new Bundle();
                bd.putString("member_id", bean.getMember_id());
                bd.putString("member_name", bean.getMember_name());
                startActivity(LeaveMsgActivity.class, bd);
            }
        });
    }

    public void home_msg_list() {
        // Each call starts a new request; doOnSubscribe(this) hands its Disposable to this view
        // model.
        model.home_msg_list().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<HomeBean>(this, false){
                    @Override
                    public void onFail(int code, String errorMsg) {
                        // Stops the refresh spinner and leaves the current rows as they are.
                        binding.mRefresh.finishRefresh();
                    }

                    @Override
                    public void onResult(HomeBean resultData) {

                        binding.mRefresh.finishRefresh();
                        // A null result keeps the old rows; the spinner is already stopped.
                        if (resultData == null)
                            return;

                        // Replaces the whole data set; an empty list brings up the empty view.
                        mAdapter.setNewInstance(resultData.getList());
                    }
                });
    }


    public void getUserInfo() {
        // Errors are ignored, and success only passes the bean on with the flag true.
        model.getUserDetail().compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<UserInfoBean>(this, false) {
                    @Override
                    public void onResult(UserInfoBean resultData) {

                        UserComm.SetUserInfo(resultData, true);
                    }

                    @Override
                    public void onFail(int code, String errorMsg) {
                    }
                });
    }

}
