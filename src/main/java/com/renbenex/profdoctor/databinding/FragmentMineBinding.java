/*
 * Declares the abstract binding for the fragment_mine layout: it holds the title LinearLayout and
 * a bindable MineViewModel, and leaves setViewModel to a concrete subclass. Every inflate overload
 * ends in inflateInternal with R.layout.fragment_mine, using DataBindingUtil's default component
 * unless one is given. The bind overloads cast the binding produced for an already inflated view.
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

import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llTitle;

  @Bindable
  protected MineViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and llTitle is kept as a public final
   * field.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llTitle = llTitle;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated view is never attached to a container.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes R.layout.fragment_mine so the view is bound as this layout before the cast.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
