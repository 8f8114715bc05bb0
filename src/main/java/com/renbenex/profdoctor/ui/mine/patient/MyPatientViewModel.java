/*
 * Loads the patient list page by page into a vertical list with pull-to-refresh and load-more, and
 * opens the QR code screen on command. setBinding wires the RecyclerView, adapter and refresh
 * listeners and starts the first load. getMyPatient is the one request path and uses binding and
 * mAdapter, so setBinding has to run first. The shared page field is reset to 1 on refresh, moved
 * past the requested page only when that page returns items, and restored on failure.
 */
package com.renbenex.profdoctor.ui.mine.patient;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.binding.command.BindingAction;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.utils.RxUtils;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.MyPatientBean;
import com.renbenex.profdoctor.databinding.ActMyPatientBinding;
import com.renbenex.profdoctor.ui.mine.my_qr_code.MyQRCodeActivity;
import com.renbenex.profdoctor.ui.mine.patient.adapter.MyPatienAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MyPatientViewModel extends BaseViewModel<Repository> {

    private MyPatienAdapter mAdapter;
    private ActMyPatientBinding binding;
    private Context mContext;
    private int page = 1;

    public MyPatientViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void setBinding(Context context, ActMyPatientBinding binding) {
        this.mContext = context;
        this.binding = binding;
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecycler.setHasFixedSize(true);
        mAdapter = new MyPatienAdapter();
        binding.mRecycler.setAdapter(mAdapter);
        // An empty adapter shows the inflated empty layout in place of the list.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        // The initial load asks for page 1 with isShow true; the pull actions below pass false.
        getMyPatient(true,true);

        binding.mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getMyPatient(true,false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getMyPatient(false,false);
            }
        });

    }
    /**
     * Both fields are null until setBinding runs, so a resume before that loads nothing. After
     * that, each resume reloads from page 1 with isShow true and replaces the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(binding!=null && mAdapter!=null)
            getMyPatient(true,true);
    }

    //我的二维码
    public BindingCommand onMyQR = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens MyQRCodeActivity, which shows the QR image from the stored user data.
            startActivity(MyQRCodeActivity.class);
        }
    });

    /**
     * 功能描述：我的患者
     */
    public void getMyPatient(boolean isRefresh, boolean isShow){

        // The page of the list still shown, kept for a refresh that fails.
        final int shown = page;
        if (isRefresh) {
            page = 1;
        }
        // The page after the one asked for: the first load and onResume both ask for page 1.
        final int next = page + 1;
        // Only the page number is sent, as a string.
        model.my_patient(String.valueOf(page))
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<MyPatientBean>(this,isShow) {
                    @Override
                    public void onResult(MyPatientBean bean) {
                        // Ends both indicators, whichever action started the request.
                        binding.mRefresh.finishRefresh();
                        binding.mRefresh.finishLoadMore();
                        if (isRefresh){
                            // A refresh replaces the list; a load-more appends to it.
                            mAdapter.setNewInstance(bean.getList());
                        }else {
                            if (bean!=null)
                            mAdapter.addData(bean.getList());
                        }
                        if (bean!=null && bean.getList() != null && bean.getList().size()>0) {
                            // Example: a load-more asking for page 2 that returns items sets page
                            // to 3. An empty result leaves page at 2, so the next load-more asks
                            // for page 2 again.
                            page = next;
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String error) {
                        // On failure page goes back to where it was, so a retried load-more
                        // repeats the same page and a failed refresh keeps the shown list's page.
                        page = shown;
                        binding.mRefresh.finishRefresh();
                        binding.mRefresh.finishLoadMore();
                    }
                });

    }


}
