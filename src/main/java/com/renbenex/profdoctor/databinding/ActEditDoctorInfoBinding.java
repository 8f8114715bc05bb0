/*
 * Gives callers a typed handle on the act_edit_doctor_info layout: the inflate and bind overloads
 * all end in ViewDataBinding with that layout id, and the data-binding mapper builds the concrete
 * subclass that finds the title bar and binds the form. Overloads without a component take
 * DataBindingUtil's default one; the deprecated ones let a caller pass its own.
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
import com.renbenex.profdoctor.ui.mine.doctor.EditDoctorInfoViewModel;

/**
 * Base binding for the doctor profile form. It exposes the title bar and holds the
 * EditDoctorInfoViewModel whose user bean the subclass binds two-way.
 */
public abstract class ActEditDoctorInfoBinding extends ViewDataBinding {

    @NonNull
    public final CommonTitleBar titlebar;
    /**
     * Read back by getViewModel; only the subclass's setViewModel writes it.
     */
    @Bindable
    protected EditDoctorInfoViewModel mViewModel;

    /**
     * The local field count tells ViewDataBinding how many observable fields the subclass
     * registers; titlebar is set once here and never changes.
     */
    protected ActEditDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }
    /**
     * Subclasses decide whether a new view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable EditDoctorInfoViewModel viewModel);
    @Nullable
    public EditDoctorInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot reach the inflater unchanged, so with attachToRoot true the layout
        // is added to root.
        return ViewDataBinding.<ActEditDoctorInfoBinding>inflateInternal(inflater, R.layout.act_edit_doctor_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActEditDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Without a parent the root view stays detached.
        return ViewDataBinding.<ActEditDoctorInfoBinding>inflateInternal(inflater, R.layout.act_edit_doctor_info, null, false, component);
    }
    public static ActEditDoctorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActEditDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated act_edit_doctor_info layout.
        return (ActEditDoctorInfoBinding)bind(component, view, R.layout.act_edit_doctor_info);
    }
}
