/*
 * Declares the binding type for the act_zfb_withdraw layout. Of that layout's views, it exposes
 * only the title bar, and it holds a bindable ZfbWithdrawViewModel whose setter a subclass
 * supplies. The inflate overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on, and every path ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_zfb_withdraw. Callers therefore get a binding tied to a freshly inflated or
 * existing view tree.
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
import com.renbenex.profdoctor.ui.mine.withdraw.ZfbWithdrawViewModel;

public abstract class ActZfbWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final CommonTitleBar titlebar;

  @Bindable
  protected ZfbWithdrawViewModel mViewModel;

  protected ActZfbWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titlebar = titlebar;
  }

  /**
   * Abstract here; an implementing subclass decides how a new model reaches the views, and
   * getViewModel returns the last one stored.
   */
  public abstract void setViewModel(@Nullable ZfbWithdrawViewModel viewModel);

  public ZfbWithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActZfbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZfbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActZfbWithdrawBinding>inflateInternal(inflater, R.layout.act_zfb_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActZfbWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZfbWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot() in a
    // hierarchy.
    return ViewDataBinding.<ActZfbWithdrawBinding>inflateInternal(inflater, R.layout.act_zfb_withdraw, null, false, component);
  }

  @NonNull
  public static ActZfbWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActZfbWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from act_zfb_withdraw.
    return (ActZfbWithdrawBinding)bind(component, view, R.layout.act_zfb_withdraw);
  }
}
