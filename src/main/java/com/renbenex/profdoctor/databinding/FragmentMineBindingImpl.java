/*
 * Connects a fifteen-view layout to a MineViewModel: executeBindings copies the user bean's member
 * number, nickname, balance, two commission strings and avatar into views and attaches eight click
 * commands, while five inverse listeners copy edited text back into the bean. Changes arrive
 * through setViewModel, the registered user ObservableField and invalidateAll, each of which sets
 * a bit in mDirtyFlags and asks for a rebind. executeBindings takes and clears those bits under
 * the object lock, then uses them to decide which groups of views to refresh. The constructor must
 * assign every view before its closing invalidateAll, because the first pass touches all of them.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Holds the fourteen views other than llTitle as final fields, so executeBindings and the inverse
 * listeners reach them directly without looking them up again.
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view is located by id alone; every bound view is located through the binding
     * array indexes used in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * The member number view; its text is pushed in by executeBindings and read back by
     * mboundView11androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView2;
    /**
     * The nickname view, written by executeBindings and read by mboundView3androidTextAttrChanged.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView11androidTextAttrChanged = new InverseBindingListener() {
        // Copies the current text of mboundView11 into the user bean's member number, walking
        // viewModel, then its user field, then the bean the field holds; a null at any step drops
        // the edit without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.user.member_num
            //         is viewModel.user.setMember_num((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView11);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user.setMember_num((java.lang.String) callbackArg_0)
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;



            // mViewModel is copied into a local first so the null check and the later reads use
            // the same reference even if setViewModel runs meanwhile.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads the field on each call rather than keeping it, so a view model whose user
                // field was swapped is still followed.
                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    // A field that holds no bean yet yields null here, which makes the edit a
                    // no-op.
                    viewModelUserGet = viewModelUser.get();

                    viewModelUserJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserJavaLangObjectNull) {




                        // The write goes straight into the bean through its setter; set is never
                        // called on the ObservableField, so this listener itself raises no field
                        // change and does not rebind the text it just read.
                        viewModelUserGet.setMember_num(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk as the member-number listener, but reads mboundView3 and writes the nickname.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.nickname
            //         is viewModel.user.setNickname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user.setNickname((java.lang.String) callbackArg_0)
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserJavaLangObjectNull) {




                        viewModelUserGet.setNickname(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, reading mboundView6 and writing the balance string; the text is passed on as a
     * String without any number parsing.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.balance
            //         is viewModel.user.setBalance((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user.setBalance((java.lang.String) callbackArg_0)
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserJavaLangObjectNull) {




                        viewModelUserGet.setBalance(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, reading mboundView7 and writing today's commission string.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.today_commission
            //         is viewModel.user.setToday_commission((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user.setToday_commission((java.lang.String) callbackArg_0)
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserJavaLangObjectNull) {




                        viewModelUserGet.setToday_commission(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };
    /**
     * Same walk, reading mboundView8 and writing the total commission string.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.user.total_commission
            //         is viewModel.user.setTotal_commission((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.renbenex.profdoctor.ui.mine.MineViewModel viewModel = mViewModel;
            // viewModel.user != null
            boolean viewModelUserJavaLangObjectNull = false;
            // viewModel.user
            androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.user.setTotal_commission((java.lang.String) callbackArg_0)
            com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUser = viewModel.user;

                viewModelUserJavaLangObjectNull = (viewModelUser) != (null);
                if (viewModelUserJavaLangObjectNull) {




                    viewModelUserGet = viewModelUser.get();

                    viewModelUserJavaLangObjectNull = (viewModelUserGet) != (null);
                    if (viewModelUserJavaLangObjectNull) {




                        viewModelUserGet.setTotal_commission(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        }
    };

    /**
     * mapBindings fills an array of 15 slots, one per bound view index 0 to 14, which the private
     * constructor then casts into typed fields.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view whose type differs from the cast in the private constructor for its slot fails
        // there with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class to keep one observable registration slot, the one
        // executeBindings fills with updateRegistration(0, ...); slot 1 of the array becomes
        // llTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        // Each setTag(null) clears the tag that mapBindings used to find the view, leaving the tag
        // free for other uses.
        this.llTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so the binding can be retrieved from the view later.
        setRootTag(root);
        // Sets the flags to 0x4 rather than leaving the initial all-ones value, and 0x4 alone is
        // enough for a full first pass: 0x4 & 0x7 refreshes texts, 0x4 & 0x6 attaches clicks and
        // 0x4 attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any bits already pending are replaced; nothing is lost
                // because 0x4 passes every mask in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so a view model swap (0x2) or a user change (0x1) pending
            // but not yet executed returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // A non-null object that is not a MineViewModel throws ClassCastException here; null
            // is accepted and clears the view model.
            setViewModel((com.renbenex.profdoctor.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renbenex.profdoctor.ui.mine.MineViewModel ViewModel) {
        // The field is assigned outside the lock, while the flag update is inside it;
        // executeBindings reads mViewModel after taking the flags, so a rebind triggered here sees
        // the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed so a pending user change or full invalidate is kept alongside the view model
            // change.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that property 1 changed, the same id setVariable maps to
        // the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the user ObservableField registered by updateRegistration(0, ...) in
        // executeBindings; no other slot exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only when fieldId is 0, the id an ObservableField reports when its whole value
     * changes; any other field id is ignored and leaves the flags untouched.
     */
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> ViewModelUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone refreshes the six text and image values but skips the click
                    // commands (0x1 & 0x6 is 0) and the text watchers.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock so a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserTodayCommission = null;
        java.lang.String viewModelUserTotalCommission = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnWithdraw = null;
        java.lang.String viewModelUserAvatar = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnPatient = null;
        com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;
        java.lang.String viewModelUserNickname = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnMyQR = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnService = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnAbout = null;
        java.lang.String viewModelUserBalance = null;
        java.lang.String viewModelUserMemberNum = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnUser = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnAllGoods = null;
        com.renbenex.profdoctor.ui.mine.MineViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnDoctorInfo = null;

        // Any of the three bits means the user bean may differ, so the whole chain to the bean is
        // read again.
        if ((dirtyFlags & 0x7L) != 0) {


            // Commands are read only when the view model was set or everything was invalidated;
            // with viewModel null they all stay null and the click adapters below receive null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                // read viewModel.onWithdraw
                viewModelOnWithdraw = viewModel.onWithdraw;
                // read viewModel.onPatient
                viewModelOnPatient = viewModel.onPatient;
                // read viewModel.onMyQR
                viewModelOnMyQR = viewModel.onMyQR;
                // read viewModel.onService
                viewModelOnService = viewModel.onService;
                // read viewModel.onAbout
                viewModelOnAbout = viewModel.onAbout;
                // read viewModel.onUser
                viewModelOnUser = viewModel.onUser;
                // read viewModel.onAllGoods
                viewModelOnAllGoods = viewModel.onAllGoods;
                // read viewModel.onDoctorInfo
                viewModelOnDoctorInfo = viewModel.onDoctorInfo;
            }
            // Read on every pass of this block, even when only 0x1 is set, so the registration
            // below always tracks the field the current view model holds.
            if (viewModel != null) {
                // read viewModel.user
                viewModelUser = viewModel.user;
            }
            // Points registration slot 0 at the current user field, replacing any earlier field;
            // when viewModelUser is null the slot is left with nothing to observe.
            updateRegistration(0, viewModelUser);


            if (viewModelUser != null) {
                // read viewModel.user.get()
                viewModelUserGet = viewModelUser.get();
            }


            // A null bean leaves all six values null, and those nulls are still written to the
            // views below, blanking them.
            if (viewModelUserGet != null) {
                // read viewModel.user.today_commission
                viewModelUserTodayCommission = viewModelUserGet.getToday_commission();
                // read viewModel.user.total_commission
                viewModelUserTotalCommission = viewModelUserGet.getTotal_commission();
                // read viewModel.user.avatar
                viewModelUserAvatar = viewModelUserGet.getAvatar();
                // read viewModel.user.nickname
                viewModelUserNickname = viewModelUserGet.getNickname();
                // read viewModel.user.balance
                viewModelUserBalance = viewModelUserGet.getBalance();
                // read viewModel.user.member_num
                viewModelUserMemberNum = viewModelUserGet.getMember_num();
            }
        }
        // Same mask as the read block above, so the views receive exactly the values just read,
        // including nulls when any link was missing.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelUserMemberNum);
            // The avatar string goes to the rounded image view through the image adapter, with 0
            // passed as the third argument.
            com.welmenix.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView2, viewModelUserAvatar, 0);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserNickname);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserBalance);
            TextViewBindingAdapter.setText(this.mboundView7, viewModelUserTodayCommission);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUserTotalCommission);
        }
        // Example: a user change alone sets 0x1, and 0x1 & 0x6 is 0, so the eight click commands
        // are not re-attached; setViewModel sets 0x2, which re-attaches them from the new view
        // model.
        if ((dirtyFlags & 0x6L) != 0) {

            // llTitle is the view from binding slot 1 held by the base class; it opens the user
            // command.
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llTitle, viewModelOnUser, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnPatient, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnAllGoods, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnAbout, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView14, viewModelOnService, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnMyQR, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnWithdraw, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnDoctorInfo, false);
        }
        // Only the full-invalidate bit attaches the five text watchers, so each inverse listener
        // is installed once per invalidateAll and not again on every view model or user change.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed; the before, on and after callbacks are null, so
            // edits are reported solely through the listener that writes the member number back.
            TextViewBindingAdapter.setTextWatcher(this.mboundView11, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView11androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
