/*
 * Declares the binding for a screen with a RecyclerView inside a SmartRefreshLayout under a title
 * bar, plus a bindable MyPatientViewModel. Every static bind and inflate method resolves the
 * act_my_patient layout and casts the result. DataBindingUtil's default component is used whenever
 * no component is passed in. setViewModel is abstract, so the concrete binding decides how a new
 * view model marks it for rebinding.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.common.widget.CommonTitleBar;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.mine.patient.MyPatientViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActMyPatientBinding extends ViewDataBinding
{

    public final RecyclerView mRecycler;
    public final SmartRefreshLayout mRefresh;
    public final CommonTitleBar titlebar;
    /**
     * Holds the current view model for the concrete binding. getViewModel returns it as is,
     * including null before one is set.
     */
    @Bindable
    protected MyPatientViewModel mViewModel;

    protected ActMyPatientBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recycler, SmartRefreshLayout refresh, CommonTitleBar titleBar)
    {
        super(bindingComponent, root, localFieldCount);
        mRecycler = recycler;
        mRefresh = refresh;
        titlebar = titleBar;
    }

    public static ActMyPatientBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view tree under the act_my_patient layout id and casts the result
     * to this type.
     */
    @Deprecated
    public static ActMyPatientBinding bind(View view, Object component)
    {
        return (ActMyPatientBinding)bind(component, view, R.layout.act_my_patient);
    }

    public static ActMyPatientBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    public static ActMyPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActMyPatientBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        return (ActMyPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_patient, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a container.
     */
    @Deprecated
    public static ActMyPatientBinding inflate(LayoutInflater inflater, Object component)
    {
        return (ActMyPatientBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_patient, null, false, component);
    }

    public MyPatientViewModel getViewModel()
    {
        return mViewModel;
    }

    public abstract void setViewModel(MyPatientViewModel viewModel);
}
