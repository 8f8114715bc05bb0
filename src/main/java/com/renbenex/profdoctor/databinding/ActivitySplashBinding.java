/*
 * Declares the binding type for the activity_splash layout; a concrete subclass implements
 * setViewModel. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads. Those inflate R.layout.activity_splash through
 * ViewDataBinding.inflateInternal, or bind an existing view through ViewDataBinding.bind.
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

import com.welmenix.mvvm.base.BaseViewModel;
import com.renbenex.profdoctor.R;

/**
 * Base binding for the splash screen. No view is exposed and nothing is bound.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {

    @Bindable
    protected BaseViewModel mViewModel;

    /**
     * All three arguments go unchanged to ViewDataBinding.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable BaseViewModel viewModel);
    @Nullable
    public BaseViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; root may be null.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false leave the inflated root detached, for an activity to set as its
        // content.
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_splash layout.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
