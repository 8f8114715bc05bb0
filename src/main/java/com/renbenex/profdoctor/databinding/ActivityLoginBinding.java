/*
 * Declares the login screen's binding type: public handles to the agreement checkbox, the account,
 * image-code and SMS-code inputs and the title, a nullable view model slot, and static factories.
 * The inflate overloads create views from activity_login, while bind wraps a root already inflated
 * from it. The non-deprecated overloads pass DataBindingUtil's default component to the deprecated
 * ones.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.user.LoginViewModel;

/**
 * Base binding for the login screen: the agreement checkbox, the three inputs and the title, a
 * plain TextView here rather than a CommonTitleBar.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText etImgCode;
    @NonNull
    public final EditText etSmsCode;
    @NonNull
    public final EditText etUser;
    @NonNull
    public final TextView titlebar;
    /**
     * Null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding will
     * register, and the views passed in must be the ones found in activity_login.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox checkbox
        , EditText etImgCode
        , EditText etSmsCode
        , EditText etUser
        , TextView titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.etImgCode = etImgCode;
        this.etSmsCode = etSmsCode;
        this.etUser = etUser;
        this.titlebar = titlebar;
    }
    /**
     * getViewModel returns mViewModel, so an implementation has to store the argument there.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);
    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Passes DataBindingUtil's default component, which is null unless the app installed one.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated root is added to root; with false, root only
        // supplies layout parameters and the caller adds the view.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }
    /**
     * Wraps views that already exist instead of inflating new ones, using the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_login layout.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
