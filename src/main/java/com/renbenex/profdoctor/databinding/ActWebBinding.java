/*
 * Declares the binding type for the act_web layout. It exposes that layout's LinearLayout with id
 * rootView and its title bar, and holds a bindable BaseViewModel whose setter a subclass supplies.
 * The inflate overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * overloads with one. Those call ViewDataBinding.inflateInternal with R.layout.act_web, and bind
 * does the same for a view tree that already exists.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmenix.common.widget.CommonTitleBar;
import com.welmenix.mvvm.base.BaseViewModel;
import com.renbenex.profdoctor.R;

public abstract class ActWebBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CommonTitleBar titlebar;

  @Bindable
  protected BaseViewModel mViewModel;

  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootView, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the returned getRoot() still has to be placed in a
    // hierarchy.
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  @NonNull
  public static ActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_web.
    return (ActWebBinding)bind(component, view, R.layout.act_web);
  }
}
