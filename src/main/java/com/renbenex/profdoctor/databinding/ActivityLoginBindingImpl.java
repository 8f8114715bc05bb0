/*
 * Connects the login layout's views to a LoginViewModel in both directions. Seven observable
 * fields of the view model (check state, button enablement, image-code entity, three text inputs
 * and the send-code label) are watched through numbered registrations, and each change sets one
 * bit in mDirtyFlags. Assigning a new view model sets another bit, and a full invalidation sets a
 * ninth. executeBindings takes and clears those bits under the object's lock, then re-reads and
 * re-pushes only the view values whose bit groups are set. In the other direction, five
 * InverseBindingListener fields copy the checkbox state and the text of four text views back into
 * the matching ObservableField when the user edits them.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.bean.ImgCodeBean;
import com.renbenex.profdoctor.ui.user.LoginViewModel;

/**
 * Concrete binding for the login layout; mViewModel and the view fields checkbox, etImgCode,
 * etSmsCode and etUser are inherited from ActivityLoginBinding.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array
     * filled by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Views that have binding expressions but no id, so this class reaches them only through these
     * fields; they come from slots 0, 3, 5 and 6 of the bindings array.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * Two-way path for the checkbox: when its checked state changes, it copies the state into
     * viewModel.cb_check, and it does nothing while there is no view model or cb_check is null.
     * Setting the field may in turn mark bit 0x1 through onChangeViewModelCbCheck and schedule a
     * rebind that pushes the value back to the checkbox.
     */
    private InverseBindingListener checkboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cb_check.get()
            boolean checkboxCheckedGet = checkbox.isChecked();
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<Boolean> cb_check = viewModel.cb_check;
                if (cb_check != null) {
                    cb_check.set(checkboxCheckedGet);
                }
            }
        }
    };
    /**
     * Copies etImgCode's current text into viewModel.img_code on every text change, and is
     * silently skipped while mViewModel or its img_code field is null.
     */
    private InverseBindingListener etImgCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.img_code.get()
            String etImgCodeTextString = TextViewBindingAdapter.getTextString(etImgCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.img_code
            androidx.databinding.ObservableField<java.lang.String> viewModelImgCode = null;
            // viewModel.img_code != null
            boolean viewModelImgCodeJavaLangObjectNull1 = false;

            // mViewModel is read when the listener fires, not when it was installed, so a view
            // model assigned later through setViewModel receives edits at once, even before the
            // next rebind.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelImgCode = viewModel.img_code;

                viewModelImgCodeJavaLangObjectNull1 = (viewModelImgCode) != (null);
                if (viewModelImgCodeJavaLangObjectNull1) {

                    viewModelImgCode.set(((java.lang.String) (etImgCodeTextString)));
                }
            }
        }
    };
    /**
     * Same write-back for etSmsCode into viewModel.sms_code, with the same two null guards.
     */
    private InverseBindingListener etSmsCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.sms_code.get()
            String etSmsCodeTextString = TextViewBindingAdapter.getTextString(etSmsCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.sms_code
            androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
            // viewModel.sms_code != null
            boolean viewModelSmsCodeJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSmsCode = viewModel.sms_code;

                viewModelSmsCodeJavaLangObjectNull1 = (viewModelSmsCode) != (null);
                if (viewModelSmsCodeJavaLangObjectNull1) {

                    viewModelSmsCode.set(((java.lang.String) (etSmsCodeTextString)));
                }
            }
        }
    };
    /**
     * Write-back for etUser into viewModel.userName.
     */
    private InverseBindingListener etUserandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            String etPhoneNumberandroidTextGet = TextViewBindingAdapter.getTextString(etUser);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelUserName = viewModel.userName;

                viewModelUserNameJavaLangObjectNull1 = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull1) {

                    viewModelUserName.set(((java.lang.String) (etPhoneNumberandroidTextGet)));
                }
            }
        }
    };
    /**
     * Write-back for the send-code TextView mboundView5 into viewModel.send_sms_code. Because it
     * watches text changes, it can also fire when executeBindings itself sets this label, writing
     * that text back into the same field.
     */
    private InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.send_sms_code.get()
            String tvSendSMSTextString = TextViewBindingAdapter.getTextString(mboundView5);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel.send_sms_code
            androidx.databinding.ObservableField<java.lang.String> viewModelSendSmsCode = null;
            // viewModel.send_sms_code != null
            boolean viewModelSendSmsCodeJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSendSmsCode = viewModel.send_sms_code;

                viewModelSendSmsCodeJavaLangObjectNull1 = (viewModelSendSmsCode) != (null);
                if (viewModelSendSmsCodeJavaLangObjectNull1) {

                    viewModelSendSmsCode.set(((java.lang.String) (tvSendSMSTextString)));
                }
            }
        }
    };

    /* flag mapping
        flag 0 (0x1L): viewModel.cb_check
        flag 1 (0x2L): viewModel.btn_enable
        flag 2 (0x4L): viewModel.entity
        flag 3 (0x8L): viewModel.sms_code
        flag 4 (0x10L): viewModel.img_code
        flag 5 (0x20L): viewModel.userName
        flag 6 (0x40L): viewModel.send_sms_code
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 8 is the title bar, handed to the superclass as a TextView; no binding expression
        // uses it, so nothing in executeBindings updates it.
        sViewsWithIds.put(R.id.titlebar, 8);
    }
    /**
     * mapBindings walks root and fills a nine-slot array of views (slots 0 to 8) that the private
     * constructor unpacks.
     */
    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding can register, matching registration
        // ids 0 to 6 used in executeBindings; the five views passed here become the superclass's
        // view fields.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Once each view is held in a field, the tag the layout used to mark it as bound is no
        // longer needed, so it is cleared.
        this.checkbox.setTag(null);
        this.etImgCode.setTag(null);
        this.etSmsCode.setTag(null);
        this.etUser.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first executeBindings. That first pass is
        // where the inverse listeners get installed, because only bit 0x100 triggers that step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is made under this object's lock.
        synchronized(this) {
                // Assigns rather than ORs: 0x100 alone already matches every mask in
                // executeBindings, so keeping other pending bits would change nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change whose rebind has
            // not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only id handled; any other returns false and leaves state unchanged. An
        // object under id 1 that is not a LoginViewModel fails the cast with ClassCastException.
        if (1 == variableId) {
            setViewModel((com.renbenex.profdoctor.ui.user.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renbenex.profdoctor.ui.user.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is part of every group mask, so a new view model makes the next pass
            // re-read and re-register all seven fields and re-read the four commands. It does not
            // set 0x100, so the installed checkbox listener and text watchers are kept.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding that property 1 changed, then schedules a rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration, so case n sets
        // flag bit 1 << n; for example, case 3 (sms_code) sets 0x8. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCbCheck((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelBtnEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<ImgCodeBean>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelImgCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSendSmsCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1: cb_check drives the checkbox's checked state.
     */
    private boolean onChangeViewModelCbCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCbCheck, int fieldId) {
        // Only fieldId 0, the id an ObservableField reports when its whole value is set, marks the
        // bit. Returning true tells the base class a rebind is needed; any other field id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2: re-reads btn_enable and re-applies mboundView5's enabled state.
     */
    private boolean onChangeViewModelBtnEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4: re-reads entity and passes its image value to mboundView3 again.
     */
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<ImgCodeBean> ViewModelEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8: sms_code text for etSmsCode.
     */
    private boolean onChangeViewModelSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10: img_code text for etImgCode.
     */
    private boolean onChangeViewModelImgCode(androidx.databinding.ObservableField<java.lang.String> ViewModelImgCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20: userName text for etUser.
     */
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40: send_sms_code text for mboundView5.
     */
    private boolean onChangeViewModelSendSmsCode(androidx.databinding.ObservableField<java.lang.String> ViewModelSendSmsCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits in one locked step. A change that arrives while the
        // views are being updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.cb_check
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCbCheck = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.btn_enable
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelBtnEnable = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.sms_code
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsCode = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.userName
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.send_sms_code
        androidx.databinding.ObservableField<java.lang.String> viewModelSendSmsCode = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.entity
        androidx.databinding.ObservableField<ImgCodeBean> ViewModelEntity = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.img_code
        androidx.databinding.ObservableField<java.lang.String> viewModelImgCode = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.getImgCode
        com.welmenix.mvvm.binding.command.BindingCommand viewModelGetImgCode = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.onCheckChangeCommand
        com.welmenix.mvvm.binding.command.BindingCommand<java.lang.Boolean> viewModelOnCheckChangeCommand = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.loginOnClickCommand
        com.welmenix.mvvm.binding.command.BindingCommand viewModelLoginOnClickCommand = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.btn_enable.get()
        boolean viewModelBtnEnableGet = false;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel
        com.renbenex.profdoctor.ui.user.LoginViewModel viewModel = mViewModel;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.sendSmsCode
        com.welmenix.mvvm.binding.command.BindingCommand sendSmsCodeCommand = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.send_sms_code.get()
        java.lang.String viewModelSendSmsCodeGet = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.img_code.get()
        java.lang.String viewModelImgCodeGet = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.sms_code.get()
        java.lang.String viewModelSmsCodeGet = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.entity.get()
        ImgCodeBean entityGet = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.userName.get()
        java.lang.String viewModelUserNameGet = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.cb_check.get()
        java.lang.Boolean viewModelCbCheckGet = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.cb_check.get()
        boolean cbCheckUnboxed = false;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.btn_enable.get()
        java.lang.Boolean viewModelBtnEnableGet1 = null;
        // field com.renbenex.profdoctor.ui.user.LoginViewModel.entity.get().getImg()
        java.lang.String entityGetImg = null;

        // 0x1ff covers all nine bits. When none is set, no view-model reads happen, and every
        // write block below fails its own test too.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is the field's own bit 0x1 plus 0x80 (new view model) plus 0x100 (full
            // invalidate), and each group below follows this pattern. Example: a userName change
            // alone gives dirtyFlags 0x20, which fails this test (0x20 & 0x181 = 0) and passes the
            // 0x1a0 test.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.cb_check
                        ViewModelCbCheck = viewModel.cb_check;
                    }
                    // Registers a listener on the current cb_check object under id 0, replacing
                    // any earlier one. With no view model the field is null and any earlier
                    // registration is dropped.
                    updateRegistration(0, ViewModelCbCheck);


                    // safeUnbox below turns a null Boolean into false, whether it comes from no
                    // view model, no field or no value, so the checkbox then shows unchecked.
                    if (ViewModelCbCheck != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.cb_check.get()
                        viewModelCbCheckGet = ViewModelCbCheck.get();
                    }


                    // read safeUnbox(com.renbenex.profdoctor.ui.user.LoginViewModel.cb_check.get())
                    cbCheckUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCbCheckGet);
            }
            // Same steps for btn_enable under id 1; a null value unboxes to false and leaves
            // mboundView5 disabled.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.btn_enable
                        ViewModelBtnEnable = viewModel.btn_enable;
                    }
                    updateRegistration(1, ViewModelBtnEnable);


                    if (ViewModelBtnEnable != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.btn_enable.get()
                        viewModelBtnEnableGet1 = ViewModelBtnEnable.get();
                    }


                    // read safeUnbox(com.renbenex.profdoctor.ui.user.LoginViewModel.btn_enable.get())
                    viewModelBtnEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBtnEnableGet1);
            }
            // entity is registered under id 2. Only the ObservableField itself is observed, so
            // changes inside the ImgCodeBean that do not go through entity.set are not seen.
            // entityGetImg stays null when the entity or its value is null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.entity
                        ViewModelEntity = viewModel.entity;
                    }
                    updateRegistration(2, ViewModelEntity);


                    if (ViewModelEntity != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.entity.get()
                        entityGet = ViewModelEntity.get();
                    }


                    if (entityGet != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.entity.get().getImg()
                        entityGetImg = entityGet.getImg();
                    }
            }
            // 0x180 has no field bit: the four commands are plain fields, read only when the view
            // model itself changes or everything is invalidated. A command object replaced on the
            // same view model is therefore picked up only by such a pass.
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.getImgCode
                        viewModelGetImgCode = viewModel.getImgCode;
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.onCheckChangeCommand
                        viewModelOnCheckChangeCommand = viewModel.onCheckChangeCommand;
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.sendSmsCode
                        sendSmsCodeCommand = viewModel.sendSmsCode;
                    }
            }
            // sms_code (id 3), img_code (id 4), userName (id 5) and send_sms_code (id 6) follow
            // the same read, register and get steps. Their string values may be null and reach
            // setText as they are.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.sms_code
                        viewModelSmsCode = viewModel.sms_code;
                    }
                    updateRegistration(3, viewModelSmsCode);


                    if (viewModelSmsCode != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.sms_code.get()
                        viewModelSmsCodeGet = viewModelSmsCode.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.img_code
                        viewModelImgCode = viewModel.img_code;
                    }
                    updateRegistration(4, viewModelImgCode);


                    if (viewModelImgCode != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.img_code.get()
                        viewModelImgCodeGet = viewModelImgCode.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.userName
                        viewModelUserName = viewModel.userName;
                    }
                    updateRegistration(5, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.send_sms_code
                        viewModelSendSmsCode = viewModel.send_sms_code;
                    }
                    updateRegistration(6, viewModelSendSmsCode);


                    if (viewModelSendSmsCode != null) {
                        // read com.renbenex.profdoctor.ui.user.LoginViewModel.send_sms_code.get()
                        viewModelSendSmsCodeGet = viewModelSendSmsCode.get();
                    }
            }
        }

        // Writes happen after all reads, each gated by the same mask that produced its value, so
        // no view is written from a default left by a skipped read.
        if ((dirtyFlags & 0x181L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, cbCheckUnboxed);
        }
        // Commands are handed to the view adapters: onCheckChangeCommand to the checkbox, and
        // getImgCode, sendSmsCode and loginOnClickCommand as click commands for mboundView3,
        // mboundView5 and mboundView6.
        if ((dirtyFlags & 0x180L) != 0) {
            com.welmenix.mvvm.binding.viewadapter.checkbox.ViewAdapter.setCheckedChanged(this.checkbox, viewModelOnCheckChangeCommand);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGetImgCode, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, sendSmsCodeCommand, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelLoginOnClickCommand, false);
        }
        // Installs the inverse listeners defined above, with no before, on or after text
        // callbacks. Only passes carrying 0x100 do this, so swapping the view model keeps the
        // existing listeners, which read mViewModel when they fire anyway.
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxandroidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etImgCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etImgCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSmsCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSmsCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUserandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etImgCode, viewModelImgCodeGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSmsCode, viewModelSmsCodeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etUser, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // The image value is entity's getImg() result, which may be null, passed together with
            // the launcher mipmap resource id.
            com.welmenix.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.mboundView3, entityGetImg, R.mipmap.ic_launcher);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelSendSmsCodeGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView5.setEnabled(viewModelBtnEnableGet);
        }
    }
}
