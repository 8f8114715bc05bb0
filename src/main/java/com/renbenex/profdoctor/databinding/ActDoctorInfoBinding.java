/*
 * Declares the doctor-info screen's binding. It exposes only the title bar as a view field and
 * keeps a DoctorInfoViewModel that a subclass assigns through setViewModel. The static inflate and
 * bind overloads all end in ViewDataBinding.inflateInternal or bind with R.layout.act_doctor_info,
 * falling back to the default component from DataBindingUtil.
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
import com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoViewModel;

public abstract class ActDoctorInfoBinding extends ViewDataBinding {

    /**
     * Stays null until the subclass's setViewModel stores a value.
     */
    @Bindable
    protected DoctorInfoViewModel mViewModel;
    @NonNull
    public final CommonTitleBar titlebar;

    /**
     * Only the title bar is passed up. Other views in the layout have no public field here.
     */
    protected ActDoctorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonTitleBar titlebar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titlebar = titlebar;
    }
    public abstract void setViewModel(@Nullable DoctorInfoViewModel viewModel);
    @Nullable
    public DoctorInfoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActDoctorInfoBinding>inflateInternal(inflater, R.layout.act_doctor_info, root, attachToRoot, component);
    }
    @NonNull
    public static ActDoctorInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActDoctorInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActDoctorInfoBinding>inflateInternal(inflater, R.layout.act_doctor_info, null, false, component);
    }
    /**
     * Wraps a view already inflated from act_doctor_info, using the default component.
     */
    public static ActDoctorInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActDoctorInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActDoctorInfoBinding)bind(component, view, R.layout.act_doctor_info);
    }
}
