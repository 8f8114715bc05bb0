/*
 * Declares the binding for a screen with an answer EditText, a RecyclerView inside a
 * SmartRefreshLayout, a title bar and a bindable LeaveMsgViewModel. Every static bind and inflate
 * method resolves the act_leave_msg layout and casts the result. Overloads without a component
 * fall back to DataBindingUtil's default component. setViewModel is left abstract for the concrete
 * binding, which marks itself dirty there.
 */
package com.renbenex.profdoctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.common.widget.CommonTitleBar;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.home.leave_msg.LeaveMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActLeaveMsgBinding extends ViewDataBinding
{

    public final EditText etAnswer;
    public final RecyclerView mRecycler;
    public final SmartRefreshLayout mRefresh;
    public final CommonTitleBar titlebar;
    /**
     * Holds the current view model, which the concrete binding reads when it rebinds. getViewModel
     * returns it as is, including null before one is set.
     */
    @Bindable
    protected LeaveMsgViewModel mViewModel;

    protected ActLeaveMsgBinding(Object bindingComponent, View root, int localFieldCount, EditText answerEdit, RecyclerView recycler, SmartRefreshLayout refresh, CommonTitleBar titleBar)
    {
        super(bindingComponent, root, localFieldCount);
        etAnswer = answerEdit;
        mRecycler = recycler;
        mRefresh = refresh;
        titlebar = titleBar;
    }

    public static ActLeaveMsgBinding bind(View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an already inflated view tree under the act_leave_msg layout id and casts the result
     * to this type.
     */
    @Deprecated
    public static ActLeaveMsgBinding bind(View view, Object component)
    {
        return (ActLeaveMsgBinding)bind(component, view, R.layout.act_leave_msg);
    }

    public static ActLeaveMsgBinding inflate(LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates into the given parent, attaching only when attachToRoot is true.
     */
    public static ActLeaveMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot)
    {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActLeaveMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component)
    {
        return (ActLeaveMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_leave_msg, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the binding's root
     * view to a container.
     */
    @Deprecated
    public static ActLeaveMsgBinding inflate(LayoutInflater inflater, Object component)
    {
        return (ActLeaveMsgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_leave_msg, null, false, component);
    }

    public LeaveMsgViewModel getViewModel()
    {
        return mViewModel;
    }

    public abstract void setViewModel(LeaveMsgViewModel viewModel);
}
