/*
 * Shows a DoctorInfoViewModel's observable user on the profile screen and ties its edit command to
 * a click. setViewModel, onFieldChange and invalidateAll never write views directly: they set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites only what they select. Bit 0x1 marks a changed user value, 0x2 a new view
 * model and 0x4 a full pass.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renbenex.profdoctor.R;

/**
 * Binds DoctorInfoViewModel to the doctor profile screen: six text views show the user's profile
 * one-way, and the edit text view fires onEdit.
 */
public class ActDoctorInfoBindingImpl extends ActDoctorInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the title bar is found by id, in slot 8. Slots 0 to 7 are found by tag.
        sViewsWithIds.put(R.id.titlebar, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 show name, job, hospital, department, adept and introduction in
     * that order; mboundView7 takes the edit click.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    /* flag mapping
        flag 0 (0x1L): viewModel.user
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    /**
     * Collects the views into a slot array first, since the private constructor reads each view by
     * index.
     */
    public ActDoctorInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: root 0, the six profile texts 1 to 6, the edit text 7 and the title bar 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActDoctorInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModel.user, registered under local id 0.
        super(bindingComponent, root, 1
            , (com.welmenix.common.widget.CommonTitleBar) bindings[8]
            );
        // Each view is kept and its layout tag cleared once located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags, since the full-pass bit alone already satisfies every
     * mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full pass and lies inside every mask below.
                mDirtyFlags = 0x4L;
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
     * Accepts only id 1; any other id returns false and changes nothing. A value of another type
     * fails the cast with ClassCastException, while null is passed through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoViewModel ViewModel) {
        // A null view model is allowed; the next pass then writes null to all six texts and binds
        // a null command.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 rereads the user field and the command on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Invoked for fields registered through updateRegistration; only local id 0, the user field,
     * is handled, so any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUser(androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> ViewModelUser, int fieldId) {
        // fieldId 0 is the all-properties change an ObservableField sends on set; only that marks
        // the user dirty, and returning true has a rebind requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the flags under the lock means a change arriving mid-pass sets fresh
        // bits and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a skipped branch or any null link in the chain ends up
        // writing null.
        java.lang.String viewModelUserName = null;
        java.lang.String viewModelUserJob = null;
        java.lang.String viewModelUserHospital = null;
        java.lang.String viewModelUserDepartment = null;
        java.lang.String viewModelUserAdept = null;
        java.lang.String viewModelUserIntroduction = null;
        com.welmenix.common.bean.UserInfoBean viewModelUserGet = null;
        androidx.databinding.ObservableField<com.welmenix.common.bean.UserInfoBean> viewModelUser = null;
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnEdit = null;
        com.renbenex.profdoctor.ui.mine.doctor.DoctorInfoViewModel viewModel = mViewModel;

        // Example: after user.set(...) only 0x1 is set, so 0x1 & 0x7 is nonzero and the texts are
        // refreshed, but 0x1 & 0x6 is 0 and the click binding is left as it was.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.user;
                }
                // Points local id 0 at the current field; null stops observing the old one.
                updateRegistration(0, viewModelUser);

                if (viewModelUser != null) {
                    // read viewModel.user.get()
                    viewModelUserGet = viewModelUser.get();
                }

                // With no user every text is set to null.
                if (viewModelUserGet != null) {
                    viewModelUserName = viewModelUserGet.getName();
                    viewModelUserJob = viewModelUserGet.getJob();
                    viewModelUserHospital = viewModelUserGet.getHospital();
                    viewModelUserDepartment = viewModelUserGet.getDepartment();
                    viewModelUserAdept = viewModelUserGet.getAdept();
                    viewModelUserIntroduction = viewModelUserGet.getIntroduction();
                }
                // The command is reread only for a new view model or a full pass (0x6).
                if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                    // read viewModel.onEdit
                    viewModelOnEdit = viewModel.onEdit;
                }
        }
        // Same mask as the read block, so the six texts are rewritten whenever the user was
        // reread.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserName);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelUserJob);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelUserHospital);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserDepartment);
            TextViewBindingAdapter.setText(this.mboundView5, viewModelUserAdept);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserIntroduction);
        }
        // Must match the mask guarding the read of onEdit: a user-only change leaves
        // viewModelOnEdit null here, and this mask keeps that null from reaching the click
        // binding.
        if ((dirtyFlags & 0x6L) != 0) {

            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnEdit, false);
        }
    }
}
