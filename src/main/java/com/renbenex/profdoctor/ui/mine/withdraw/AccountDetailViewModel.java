/*
 * Loads account records page by page into an AccountDetailAdapter. setBinding has to run first: it
 * sets up the RecyclerView and the empty view, starts the first load, and connects pull-to-refresh
 * and load-more to getData. All requests share the page field, which moves forward only when a
 * response brings a non-empty list.
 */
package com.renbenex.profdoctor.ui.mine.withdraw;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.utils.RxUtils;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.RecordBean;
import com.renbenex.profdoctor.databinding.ActAccountDetailBinding;
import com.renbenex.profdoctor.ui.mine.withdraw.adapter.AccountDetailAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class AccountDetailViewModel extends BaseViewModel<Repository> {
    private Context mContext;
    /**
     * Stored by setBinding. getData's callbacks use it to stop the refresh and load-more
     * indicators, so getData depends on setBinding having run first.
     */
    private ActAccountDetailBinding binding;
    private AccountDetailAdapter mAdapter;
    /**
     * The next page number to request. It starts at 1, a refresh resets it to 1, and each
     * non-empty response raises it by one.
     */
    private int page = 1;

    public AccountDetailViewModel(Application application, Repository repository) {
        super(application, repository);
    }

    public void setBinding(Context context, ActAccountDetailBinding binding) {
        this.mContext = context;
        this.binding = binding;
        binding.mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        binding.mRecycler.setHasFixedSize(true);
        mAdapter = new AccountDetailAdapter();
        binding.mRecycler.setAdapter(mAdapter);
        //空布局
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));
        // The first load counts as a refresh and passes isShow as true, while the listener's calls
        // below pass false.
        getData(true, true);

        binding.mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getData(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData(true, false);
            }
        });
    }


    /**
     * When isRefresh is true, the list is replaced starting from page 1; otherwise the current
     * page is appended. isShow is passed on to BaseApiObserver.
     */
    public void getData(boolean isRefresh, boolean isShow) {
        Map<String, String> params = new HashMap<>();
        // The page of the list still shown, kept for a refresh that fails.
        final int shown = page;
        if (isRefresh)
            page = 1;
        params.put("page", String.valueOf(page));
        model.record(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<RecordBean>(this, isShow) {
                    @Override
                    public void onResult(RecordBean bean) {
                        // Both indicators are stopped whichever one started the request, so the
                        // callback doesn't need to know what triggered it.
                        binding.mRefresh.finishRefresh();
                        binding.mRefresh.finishLoadMore();
                        if (isRefresh) {
                            // setNewInstance replaces the whole list, so a refresh drops the rows
                            // of any pages loaded earlier.
                            mAdapter.setNewInstance(bean.getList());
                        } else {
                            if (bean != null)
                                mAdapter.addData(bean.getList());
                        }

                        if (bean != null) {
                            if (bean.getList() != null && bean.getList().size() > 0) {
                                // Example: page 1 returns 20 rows, so page becomes 2 and the next
                                // load-more asks for page 2. If page 2 comes back empty, page
                                // stays at 2 and the following load-more asks for page 2 again.
                                page++;
                            }
                        }

                    }

                    @Override
                    public void onFail(int code, String message) {
                        // page goes back to where it was on failure, so a retry asks for the
                        // same page and a failed refresh keeps the shown list's page.
                        page = shown;
                        binding.mRefresh.finishRefresh();
                        binding.mRefresh.finishLoadMore();
                    }
                });
    }

}
