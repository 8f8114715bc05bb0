/*
 * Declares the binding for the account-detail list screen. It exposes a RecyclerView, the
 * SmartRefreshLayout around it and a title bar as public fields, and holds an
 * AccountDetailViewModel set by a subclass. All inflate and bind overloads use
 * R.layout.act_account_detail. Overloads without a component take the default one from
 * DataBindingUtil.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmenix.common.widget.CommonTitleBar;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.mine.withdraw.AccountDetailViewModel;

public abstract class ActAccountDetailBinding extends ViewDataBinding {

    /**
     * The list view. Its adapter and data are not set here.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView mRecycler;
    /**
     * The pull-to-refresh container. Its listeners are not set here.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh;
    /**
     * Assigned through the subclass's setViewModel. getViewModel returns null until then.
     */
    @Bindable
    protected AccountDetailViewModel mViewModel;
    @NonNull
    public final CommonTitleBar titlebar;

    /**
     * The view arguments come already cast from the subclass's mapped bindings array.
     */
    protected ActAccountDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView mRecycler
        , com.scwang.smartrefresh.layout.SmartRefreshLayout mRefresh
        , CommonTitleBar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRecycler = mRecycler;
        this.mRefresh = mRefresh;
        this.titlebar = titlebar;
    }
    public abstract void setViewModel(@Nullable AccountDetailViewModel viewModel);
    @Nullable
    public AccountDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAccountDetailBinding>inflateInternal(inflater, R.layout.act_account_detail, root, attachToRoot, component);
    }
    @NonNull
    public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAccountDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAccountDetailBinding>inflateInternal(inflater, R.layout.act_account_detail, null, false, component);
    }
    /**
     * Binds a view already inflated from act_account_detail, using the default component.
     */
    public static ActAccountDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActAccountDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAccountDetailBinding)bind(component, view, R.layout.act_account_detail);
    }
}
