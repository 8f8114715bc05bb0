/*
 * Binds the withdraw screen to a WithdrawViewModel in both directions. Forward, executeBindings
 * copies viewModel.money into etMoney and the user bean's balance, today commission and total
 * commission into three TextViews, and attaches the onZfb and onWx commands as click handlers of
 * two LinearLayouts. Backward, four InverseBindingListeners write edited text back into money or
 * into the bean. mDirtyFlags drives the work: 0x1 marks that money changed, 0x2 that user changed,
 * 0x4 a new view model and 0x8 a full pass. Each group of bindings runs only when its mask
 * overlaps these bits.
 */
package com.renbenex.profdoctor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renbenex.profdoctor.R;

public class ActWithdrawBindingImpl extends ActWithdrawBinding {

    /**
     * Only the title bar is located by id, in slot 7; slots 0 to 6 hold the views the layout marks
     * for binding, and mapBindings fills all eight.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Installed on etMoney by the full pass; whenever the text changes, it reads mViewModel at
     * that moment and pushes the typed string into viewModel.money.
     */
    private androidx.databinding.InverseBindingListener etMoneyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMoney);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;
            // viewModel.money
            androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;



            // Each link of viewModel.money is checked; if either the view model or its field is
            // null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    // This set notifies the field, so onChangeViewModelMoney flags 0x1 and etMoney
                    // is given the same text back. TextViewBindingAdapter.setText leaves the view
                    // alone when the text is unchanged, which keeps this round trip from looping.
                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the slot-1 TextView's text into the current user bean's balance, dropping it if the
     * view model, its user field or the bean is null.
     */
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().getBalance()
            //         is viewModel.user.get().setBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel viewModel = mViewModel;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel.user.get()
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {




                        // The bean is changed in place; this class observes only the
                        // ObservableField holding the bean, not the bean itself, so the write
                        // alone does not flag a rebind here.
                        viewModelUserGet.setBalance(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked path as the balance listener, but writes the slot-2 text into today
     * commission.
     */
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().getToday_commission()
            //         is viewModel.user.get().setToday_commission((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel viewModel = mViewModel;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel.user.get()
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {




                        viewModelUserGet.setToday_commission(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same null-checked path again, writing the slot-3 text into total commission.
     */
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.get().getTotal_commission()
            //         is viewModel.user.get().setTotal_commission((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel viewModel = mViewModel;
            // viewModel.user.get() != null
            boolean viewModelUserGetJavaLangObjectNull = false;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel.user.get()
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserGetJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserGetJavaLangObjectNull) {




                        viewModelUserGet.setTotal_commission(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    public ActWithdrawBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the seven bound views at 0 to 6 plus the title bar at 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActWithdrawBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.money and slot 1 watches viewModel.user,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[4]
            , (com.welmenix.common.widget.CommonTitleBar) bindings[7]
            );
        this.etMoney.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced rather than ORed, because 0x8 lies inside every mask
                // executeBindings tests (0xd, 0xe, 0xc and 0x8), so every group runs anyway.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 1 is the only variable accepted; other ids return false so the caller knows nothing was
     * applied, and a value of the wrong type throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 reruns every group except watcher installation, because 0x4 is in masks 0xd,
            // 0xe and 0xc but not in 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; any other slot is never
        // registered, and it falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMoney((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMoney(androidx.databinding.ObservableField<java.lang.String> ViewModelMoney, int fieldId) {
        // ObservableField.set reports field id 0, meaning the whole value changed; any other id is
        // ignored, and false tells the caller no rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> ViewModelUser, int fieldId) {
        // Same rule as for money, but it sets bit 0x2 so that only the user group and its three
        // text views are rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshotting and clearing under the lock lets changes that arrive mid-pass set new
            // bits and schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMoneyGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMoney = null;
        java.lang.String viewModelUserTodayCommission = null;
        java.lang.String viewModelUserTotalCommission = null;
        androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
        com.renbenex.profdoctor.ui.mine.withdraw.WithdrawViewModel viewModel = mViewModel;
        com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;
        java.lang.String viewModelUserBalance = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnZfb = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnWx = null;

        // 0xf is the union of all four bits; if none is set, nothing below is read and no view is
        // touched.
        if ((dirtyFlags & 0xfL) != 0) {


                // The money group runs for bit 0x1, 0x4 or 0x8.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.money
                            viewModelMoney = viewModel.money;
                        }
                        // Registering on every run moves the listener to whichever ObservableField
                        // the current view model holds, and passing null drops the old
                        // registration.
                        updateRegistration(0, viewModelMoney);


                        if (viewModelMoney != null) {
                            // read viewModel.money.get()
                            viewModelMoneyGet = viewModelMoney.get();
                        }
                }
                // The user group runs for bit 0x2, 0x4 or 0x8; it reads the bean once and takes
                // all three strings from that one instance.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.user
                            viewModelUser = viewModel.user;
                        }
                        updateRegistration(1, viewModelUser);


                        if (viewModelUser != null) {
                            // read viewModel.user.get()
                            viewModelUserGet = viewModelUser.get();
                        }


                        // With a null bean, the three strings stay null and null is what the text
                        // views receive.
                        if (viewModelUserGet != null) {
                            // read viewModel.user.get().getToday_commission()
                            viewModelUserTodayCommission = viewModelUserGet.getToday_commission();
                            // read viewModel.user.get().getTotal_commission()
                            viewModelUserTotalCommission = viewModelUserGet.getTotal_commission();
                            // read viewModel.user.get().getBalance()
                            viewModelUserBalance = viewModelUserGet.getBalance();
                        }
                }
                // The commands are plain fields, not observables, so they are reread only when the
                // view model is replaced or on a full pass.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onZfb
                            viewModelOnZfb = viewModel.onZfb;
                            // read viewModel.onWx
                            viewModelOnWx = viewModel.onWx;
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMoney, viewModelMoneyGet);
        }
        // Watchers are attached only on a full pass (0x8), so setting a new view model reuses
        // them; each listener reads mViewModel when called and so follows the new model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMoney, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMoneyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        // Example: user.set(bean) sets only 0x2, and 0x2 & 0xd and 0x2 & 0xc are both 0, so only
        // these three setText calls run.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelUserBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserTodayCommission);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserTotalCommission);
        }
        // A null view model passes null commands to both click handlers.
        if ((dirtyFlags & 0xcL) != 0) {

            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnZfb, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnWx, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
