/*
 * Binds the about screen layout to an AboutViewModel: the version string fills a TextView, and
 * five click commands go to five LinearLayout rows. Changes are stored as bits in mDirtyFlags: 0x1
 * when the observed version field changes, 0x2 when a new view model is set, and 0x4 for a full
 * invalidation. executeBindings takes these bits and writes only the views they affect. Text the
 * user types in the TextView flows back into viewModel.version through versionTextAttrChanged. The
 * constructor maps the views and then calls invalidateAll, so the first pass writes everything,
 * including the text watcher.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renbenex.profdoctor.R;

public class ActAboutBindingImpl extends ActAboutBinding  {

    /**
     * There are no included layouts. sViewsWithIds puts the title bar, found by its id, in slot 7
     * of the bindings array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.TextView versionText;
    /**
     * The view names do not match their slots: mboundView6 through mboundView10 come from
     * bindings[2] through bindings[6].
     */
    @Nullable
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final android.widget.LinearLayout mboundView7;
    @Nullable
    private final android.widget.LinearLayout mboundView8;
    @Nullable
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final android.widget.LinearLayout mboundView10;
    // Inverse Binding Event Handlers
    private InverseBindingListener versionTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.version.get()
            //         is viewModel.version.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(versionText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renbenex.profdoctor.ui.mine.about.AboutViewModel viewModel = mViewModel;
            // viewModel.version
            androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.version != null
                boolean viewModelVersionJavaLangObjectNull = false;

                viewModelVersion = viewModel.version;

                viewModelVersionJavaLangObjectNull = (viewModelVersion) != (null);
                if (viewModelVersionJavaLangObjectNull) {




                    viewModelVersion.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll narrows the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills eight slots (0 to 7): the root at 0, the tagged views at 1 to 6, and
        // the title bar at 7 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot, id 0, for viewModel.version.
        // updateRegistration(0, ...) and case 0 in onFieldChange both use that slot.
        super(bindingComponent, root, 1
            , (com.welmenix.common.widget.CommonTitleBar) bindings[7]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.versionText = (android.widget.TextView) bindings[1];
        this.versionText.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[2];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[3];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[4];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[5];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[6];
        this.mboundView10.setTag(null);
        setRootTag(root);
        // Sets 0x4, so the first executeBindings runs every branch. This includes attaching the
        // text watcher, which only bit 0x4 triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here, because each mask checked in executeBindings
                // (0x7, 0x6, 0x4) contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings resets the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here. Any other id returns false, meaning the variable does
        // not belong to this layout. A value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setViewModel((com.renbenex.profdoctor.ui.mine.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renbenex.profdoctor.ui.mine.about.AboutViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the commands and the version field again from the
            // new object. notifyPropertyChanged(1) tells this binding's own listeners that
            // bindable property 1 changed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered. Any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVersion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVersion(androidx.databinding.ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        // ObservableField.set reports fieldId 0 for a change to the whole value. Returning true
        // asks the base class to schedule a rebind.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock. A change that arrives during
            // the pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.version.get()
        java.lang.String viewModelVersionGet = null;
        // viewModel.onAbout
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnAboutCommand = null;
        // viewModel
        com.renbenex.profdoctor.ui.mine.about.AboutViewModel viewModel = mViewModel;
        // viewModel.onTX
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnTXItemClickCommand = null;
        // viewModel.onCheckUpdate
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnCheckUpdateItemClickCommand = null;
        // viewModel.onAgr
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnAgreementItemClickCommand = null;
        // viewModel.version
        androidx.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        // viewModel.onPri
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnPrivacyItemClickCommand = null;

        // Any of the three bits enters this block. For example, when only 0x1 is set (the version
        // changed), 0x1 & 0x6 is 0, so the commands are skipped but the text is read again.
        if ((dirtyFlags & 0x7L) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // The commands depend only on the view-model object, so only bits 0x2 or 0x4 read
                // them again. With a null view model they stay null and are passed on as null.
                if ((dirtyFlags & 0x6L) != 0 && viewModelJavaLangObjectNull) {


                    // read viewModel.onAbout
                    viewModelOnAboutCommand = viewModel.onAbout;
                    // read viewModel.onTX
                    viewModelOnTXItemClickCommand = viewModel.onTX;
                    // read viewModel.onCheckUpdate
                    viewModelOnCheckUpdateItemClickCommand = viewModel.onCheckUpdate;
                    // read viewModel.onAgr
                    viewModelOnAgreementItemClickCommand = viewModel.onAgr;
                    // read viewModel.onPri
                    viewModelOnPrivacyItemClickCommand = viewModel.onPri;
                }


                if (viewModel != null) {
                    // read viewModel.version
                    viewModelVersion = viewModel.version;
                }
                // Moves the listener in slot 0 to the current version field, or removes it when
                // that field is null. After a new view model is set, changes to the old field no
                // longer mark this binding dirty.
                updateRegistration(0, viewModelVersion);


                if (viewModelVersion != null) {
                    // read viewModel.version.get()
                    viewModelVersionGet = viewModelVersion.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text is set to null when the view model or its version field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The inverse-binding watcher is attached only on a full invalidation, so it is
            // installed once, in the first pass after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.versionText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, versionTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Row slots map to commands as follows: slot 2 gets onAbout, 3 gets onTX, 4 gets
            // onAgr, 5 gets onPri and 6 gets onCheckUpdate.
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnAboutCommand, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelOnTXItemClickCommand, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnAgreementItemClickCommand, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnPrivacyItemClickCommand, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnCheckUpdateItemClickCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.version
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
