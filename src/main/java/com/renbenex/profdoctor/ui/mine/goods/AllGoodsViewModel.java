/*
 * Loads the goods catalogue page by page into a two-column grid with pull-to-refresh and
 * load-more. setBinding wires the RecyclerView, adapter and refresh listeners, then starts the
 * first load. getGoodsList is the single path for all three triggers and reads binding and
 * mAdapter, so setBinding has to run first. The page field is shared between requests: it is reset
 * to 1 on refresh, advanced only when a page comes back non-empty, and restored on failure.
 */
package com.renbenex.profdoctor.ui.mine.goods;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welmenix.common.http.BaseApiObserver;
import com.welmenix.mvvm.base.BaseViewModel;
import com.welmenix.mvvm.utils.RxUtils;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.api.Repository;
import com.renbenex.profdoctor.bean.GoodsListBean;
import com.renbenex.profdoctor.databinding.ActAllGoodsBinding;
import com.renbenex.profdoctor.ui.mine.goods.adapter.GoodsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.Map;

public class AllGoodsViewModel extends BaseViewModel<Repository> {

    private GoodsAdapter mAdapter;
    private ActAllGoodsBinding binding;
    private Context mContext;
    private int page = 1;

    public AllGoodsViewModel(@NonNull Application application, Repository model) {
        super(application, model);
    }

    public void setBinding(Context context, ActAllGoodsBinding binding) {
        this.mContext = context;
        this.binding = binding;
        binding.mRecycler.setLayoutManager(new GridLayoutManager(mContext, 2));
        binding.mRecycler.setHasFixedSize(true);
        mAdapter = new GoodsAdapter();
        binding.mRecycler.setAdapter(mAdapter);
        // With no items the adapter shows the inflated empty layout instead of the grid.
        mAdapter.setEmptyView(View.inflate(mContext, R.layout.layout_empty, null));

        // The first load resets to page 1 and passes isShow true, while the pull actions below
        // pass false.
        getGoodsList(true, true);

        binding.mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getGoodsList(true, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getGoodsList(false, false);
            }
        });

    }


    /**
     * 获取全部商品列表
     */
    public void getGoodsList(boolean isRefresh, boolean isShow) {
        Map<String, String> params = new HashMap<>();

        // The page of the list still shown, kept for a refresh that fails.
        final int shown = page;
        if (isRefresh) {
            page = 1;
        }
        // Only the page changes between requests; cate_id and title are always sent as empty
        // strings.
        params.put("page", String.valueOf(page));
        params.put("cate_id", "");
        params.put("title", "");
        model.goodsList(params)
                .compose(RxUtils.schedulersTransformer())
                .compose(RxUtils.exceptionTransformer())
                .doOnSubscribe(this)
                .subscribe(new BaseApiObserver<GoodsListBean>(this, isShow) {
                    @Override
                    public void onResult(GoodsListBean bean) {
                        // Both indicators are ended whichever action started the request, so one
                        // handler serves refresh and load-more.
                        binding.mRefresh.finishRefresh();
                        binding.mRefresh.finishLoadMore();
                        if (isRefresh) {
                            // A refresh replaces the whole list, and a load-more appends to it.
                            mAdapter.setNewInstance(bean.getList());
                        } else {
                            if (bean != null)
                                mAdapter.addData(bean.getList());
                        }
                        // Example: page 1 returns items, so page becomes 2 for the next load-more.
                        // An empty page leaves page unchanged, so the next load-more asks for the
                        // same page again.
                        if (bean != null && bean.getList() != null && bean.getList().size() > 0) {
                            page++;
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
