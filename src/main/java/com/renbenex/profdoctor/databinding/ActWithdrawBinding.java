/*
 * Declares the binding type for the act_withdraw layout. It exposes the etMoney EditText and the
 * title bar, and holds a bindable WithdrawViewModel. setViewModel is left abstract;
 * ActWithdrawBindingImpl implements it by storing the model and flagging a rebind, and
 * getViewModel returns whatever was stored last, possibly null. The inflate and bind overloads
 * resolve R.layout.act_withdraw through ViewDataBinding.inflateInternal or bind, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmenix.common.widget.CommonTitleBar;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel;

public abstract class ActWithdrawBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final CommonTitleBar titlebar;

  @Bindable
  protected WithdrawViewModel mViewModel;

  protected ActWithdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMoney, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMoney = etMoney;
    this.titlebar = titlebar;
  }

  /**
   * The subclass implementation also marks the binding dirty, so a new model appears in the views
   * on the next binding pass.
   */
  public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);

  public WithdrawViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only shapes the return type; the layout resource decides which binding
    // class is actually created.
    return ViewDataBinding.<ActWithdrawBinding>inflateInternal(inflater, R.layout.act_withdraw, root, attachToRoot, component);
  }

  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActWithdrawBinding>inflateInternal(inflater, R.layout.act_withdraw, null, false, component);
  }

  @NonNull
  public static ActWithdrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActWithdrawBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting fails if the view was not inflated from act_withdraw.
    return (ActWithdrawBinding)bind(component, view, R.layout.act_withdraw);
  }
}
