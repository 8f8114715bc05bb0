/*
 * Declares the binding type for the act_my_qr_code layout. It exposes the ImageView and title bar
 * found in that layout and holds a bindable BaseViewModel whose setter a subclass supplies. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.act_my_qr_code, and the shorter forms fill in DataBindingUtil.getDefaultComponent().
 * Callers therefore get back a binding already tied to its inflated or existing view tree.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welmenix.common.widget.CommonTitleBar;
import com.welmenix.mvvm.base.BaseViewModel;
import com.renbenex.profdoctor.R;

public abstract class ActMyQrCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final CommonTitleBar titlebar;

  @Bindable
  protected BaseViewModel mViewModel;

  /**
   * The views arrive already resolved from the layout, and _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ActMyQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, CommonTitleBar titlebar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.titlebar = titlebar;
  }

  public abstract void setViewModel(@Nullable BaseViewModel viewModel);

  public BaseViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActMyQrCodeBinding>inflateInternal(inflater, R.layout.act_my_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActMyQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActMyQrCodeBinding>inflateInternal(inflater, R.layout.act_my_qr_code, null, false, component);
  }

  @NonNull
  public static ActMyQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActMyQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from act_my_qr_code.
    return (ActMyQrCodeBinding)bind(component, view, R.layout.act_my_qr_code);
  }
}
