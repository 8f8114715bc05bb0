// Stand-in for the SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout), written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Pull-to-refresh comes from SwipeRefreshLayout. Load-more fires once when the RecyclerView inside
 * is scrolled down until its last item is visible; finishLoadMore() allows the next one.
 */
public class SmartRefreshLayout extends SwipeRefreshLayout implements RefreshLayout {
    private boolean enableLoadMore = true;
    private boolean loadingMore = false;
    // Named in full: inside this class the simple name means SwipeRefreshLayout.OnRefreshListener.
    private com.scwang.smartrefresh.layout.listener.OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;

    public SmartRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pull-down here is SwipeRefreshLayout's own gesture and spinner; the library's
        // SmartRefreshLayout is a plain ViewGroup with its own header.
        super.setOnRefreshListener(() -> {
            if (refreshListener != null) {
                refreshListener.onRefresh(this);
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        RecyclerView recyclerView = findRecyclerView(this);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                    // dy is 0 when a layout pass changed the visible range; that counts only once
                    // the list has been scrolled away from its top (e.g. scrollToPosition).
                    if (dy < 0 || (dy == 0 && !rv.canScrollVertically(-1))) {
                        return;
                    }
                    // Load-more starts only from scrolling the list to its end; the library also
                    // starts it from a pull-up past the bottom.
                    if (isLastItemVisible(rv)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private static RecyclerView findRecyclerView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RecyclerView) {
                return (RecyclerView) child;
            }
            if (child instanceof ViewGroup) {
                RecyclerView found = findRecyclerView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isLastItemVisible(RecyclerView rv) {
        RecyclerView.Adapter<?> adapter = rv.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0) {
            return false;
        }
        RecyclerView.LayoutManager lm = rv.getLayoutManager();
        if (lm instanceof LinearLayoutManager) {
            // GridLayoutManager is a LinearLayoutManager too.
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition() == adapter.getItemCount() - 1;
        }
        return !rv.canScrollVertically(1);
    }

    private void loadMore() {
        if (!enableLoadMore || loadingMore || loadMoreListener == null) {
            return;
        }
        loadingMore = true;
        loadMoreListener.onLoadMore(this);
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(com.scwang.smartrefresh.layout.listener.OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        setRefreshing(false);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        // This only clears the flag and has no footer to close, unlike the library, which ends its
        // footer's loading state here.
        loadingMore = false;
        return this;
    }
}
