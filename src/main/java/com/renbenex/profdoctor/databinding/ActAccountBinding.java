/*
 * Declares the account screen's binding. It exposes the photo-choosing row, the rounded logo image
 * and the title bar as public fields, and holds the AccountViewModel that a subclass binds to the
 * views. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.act_account. When no component is given, the default one from DataBindingUtil is
 * used.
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
import com.renbenex.profdoctor.ui.mine.account.AccountViewModel;

public abstract class ActAccountBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llChoosePhotp;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView rivLogo;
    /**
     * Written only by the subclass's setViewModel. The getter returns null until a view model is
     * set.
     */
    @Bindable
    protected AccountViewModel mViewModel;
    @NonNull
    public final CommonTitleBar titlebar;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The view arguments arrive already cast from the mapped bindings array.
     */
    protected ActAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llChoosePhotp
        , com.makeramen.roundedimageview.RoundedImageView rivLogo
        , CommonTitleBar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llChoosePhotp = llChoosePhotp;
        this.rivLogo = rivLogo;
        this.titlebar = titlebar;
    }
    public abstract void setViewModel(@Nullable AccountViewModel viewModel);
    @Nullable
    public AccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActAccountBinding>inflateInternal(inflater, R.layout.act_account, root, attachToRoot, component);
    }
    @NonNull
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActAccountBinding>inflateInternal(inflater, R.layout.act_account, null, false, component);
    }
    /**
     * Wraps a view that is already inflated, using the binding registered for
     * R.layout.act_account.
     */
    public static ActAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActAccountBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActAccountBinding)bind(component, view, R.layout.act_account);
    }
}
