/*
 * Declares the message list fragment's binding type: the RecyclerView, the SmartRefreshLayout
 * around it, the title TextView, a HomeViewModel slot and static factories. inflate creates views
 * from fragment_home and bind wraps a root already inflated from it. The non-deprecated overloads
 * pass DataBindingUtil's default component.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base binding for the message list fragment: the recycler inside its refresh layout and the
 * top title.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView mRecycler;
    @NonNull
    public final SmartRefreshLayout mRefresh;
    @NonNull
    public final TextView tvTitle;
    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected HomeViewModel mViewModel;

    /**
     * Argument order differs from slot order: FragmentHomeBindingImpl passes slot 3 as mRecycler,
     * slot 2 as mRefresh and slot 1 as tvTitle, so any change to its id map has to keep these
     * matched.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView mRecycler
        , SmartRefreshLayout mRefresh
        , TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecycler = mRecycler;
        this.mRefresh = mRefresh;
        this.tvTitle = tvTitle;
    }
    /**
     * FragmentHomeBindingImpl keeps the value without rebinding, because no view in fragment_home
     * reads it.
     */
    public abstract void setViewModel(@Nullable HomeViewModel viewModel);
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Delegates with DataBindingUtil's default component, null unless the app installed one.
     */
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // parameters, leaving the add to the caller.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }
    /**
     * Reuses the views under view rather than inflating new ones.
     */
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_home layout.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
