/*
 * Gives callers one typed entry to the act_about layout: every inflate and bind overload funnels
 * to ViewDataBinding with R.layout.act_about, and the data-binding mapper returns the concrete
 * subclass that fills the title bar. Overloads without a component pass DataBindingUtil's default
 * one.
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
import com.renbenex.profdoctor.ui.mine.about.AboutViewModel;

/**
 * Base binding for the about screen. It exposes the title bar and holds the AboutViewModel for
 * the subclass to apply.
 */
public abstract class ActAboutBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titlebar;
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * The subclass passes how many observable fields it watches and the title bar it found in the
     * inflated layout.
     */
    protected ActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }
    /**
     * Subclasses decide whether setting the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AboutViewModel viewModel);
    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic call casts the mapper's result, so act_about must map to a subclass of this
        // type.
        return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, root, attachToRoot, component);
    }
    @NonNull
    public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view stays detached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ActAboutBinding>inflateInternal(inflater, R.layout.act_about, null, false, component);
    }
    /**
     * Wraps a view already inflated from act_about, using the default component.
     */
    public static ActAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_about layout.
        return (ActAboutBinding)bind(component, view, R.layout.act_about);
    }
}
