/*
 * Binds the account screen to an AccountViewModel. The avatar URL loads into the rounded logo, the
 * nickname fills a TextView and flows back on edits, and two rows get the change-nickname and
 * log-out commands. Dirty bits track what changed: 0x1 for the imgUrl field, 0x2 for the nikename
 * field, 0x4 for a new view model and 0x8 for a full invalidation. Each section of executeBindings
 * runs only when its mask overlaps these bits. The constructor maps the views and calls
 * invalidateAll, so the first pass writes every view and attaches the text watcher.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.renbenex.profdoctor.R;

public class ActAccountBindingImpl extends ActAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title bar and the photo-choosing row are found by id, in slots 5 and 6. The other
        // views are found by binding tags.
        sViewsWithIds.put(R.id.titlebar, 5);
        sViewsWithIds.put(R.id.ll_choose_photp, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * mboundView2 gets the change-nickname click, mboundView3 shows the nickname and feeds back
     * edits, and mboundView4 gets the log-out click.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener nicknameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nikename.get()
            //         is viewModel.nikename.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.renbenex.profdoctor.ui.mine.account.AccountViewModel viewModel = mViewModel;
            // viewModel.nikename != null
            boolean viewModelNikenameJavaLangObjectNull = false;
            // viewModel.nikename
            androidx.databinding.ObservableField<java.lang.String> viewModelNikename = null;



            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelNikename = viewModel.nikename;

                viewModelNikenameJavaLangObjectNull = (viewModelNikename) != (null);
                if (viewModelNikenameJavaLangObjectNull) {




                    viewModelNikename.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so work counts as pending until invalidateAll narrows the value
     * to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots (0 to 6): the root at 0, the tagged views at 1 to 4, and the id-mapped views
        // at 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: slot 0 holds imgUrl and slot 1 holds nikename. llChoosePhotp gets
        // no binding here and is only exposed as a field.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.welmenix.common.widget.CommonTitleBar) bindings[5]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // rivLogo sits in tagged slot 1, so its tag is cleared like the other bound views.
        this.rivLogo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used in executeBindings (0xf, 0xc, 0xd, 0xe, 0x8), so
                // a full invalidation runs every branch.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false.
        if (1 == variableId) {
            setViewModel((com.renbenex.profdoctor.ui.mine.account.AccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renbenex.profdoctor.ui.mine.account.AccountViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass read the commands and both observable fields again from
            // the new object.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 routes to the imgUrl handler and slot 1 to the nikename handler. Any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelImgUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNikename((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelImgUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImgUrl, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNikename(androidx.databinding.ObservableField<java.lang.String> ViewModelNikename, int fieldId) {
        // Same rule as for imgUrl, but this marks bit 0x2.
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
            // The flags are copied and cleared under the lock, so any change made during this pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.imgUrl.get()
        java.lang.String viewModelImgUrlGet = null;
        // viewModel.onOutLogin
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnOutLoginCommand = null;
        // viewModel.onChangeNikeName
        com.welmenix.mvvm.binding.command.BindingCommand viewModelOnChangeNikeNameCommand = null;
        // viewModel.nikename.get()
        java.lang.String viewModelNikenameGet = null;
        // viewModel
        com.renbenex.profdoctor.ui.mine.account.AccountViewModel viewModel = mViewModel;
        // viewModel.imgUrl
        androidx.databinding.ObservableField<java.lang.String> viewModelImgUrl = null;
        // viewModel.nikename
        androidx.databinding.ObservableField<java.lang.String> viewModelNikename = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // read viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                // Mask 0xc covers a new view model or a full invalidation. The click commands
                // depend only on the view-model object.
                if ((dirtyFlags & 0xcL) != 0 && viewModelJavaLangObjectNull) {


                    // read viewModel.onOutLogin
                    viewModelOnOutLoginCommand = viewModel.onOutLogin;
                    // read viewModel.onChangeNikeName
                    viewModelOnChangeNikeNameCommand = viewModel.onChangeNikeName;
                }


                // Mask 0xd leaves out the nickname bit. When only 0x2 is set, 0x2 & 0xd is 0, so
                // typing a nickname does not reload the image.
                if ((dirtyFlags & 0xdL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.imgUrl
                            viewModelImgUrl = viewModel.imgUrl;
                        }
                        // Moves the slot 0 listener to the current imgUrl field, or removes it
                        // when that field is null.
                        updateRegistration(0, viewModelImgUrl);


                        if (viewModelImgUrl != null) {
                            // read viewModel.imgUrl.get()
                            viewModelImgUrlGet = viewModelImgUrl.get();
                        }
                }
                // Mask 0xe leaves out the image bit, so an image URL change (0x1) does not rewrite
                // the nickname text.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.nikename
                            viewModelNikename = viewModel.nikename;
                        }
                        // Keeps slot 1 observing the current nikename field. This must happen
                        // before the read below, or later edits would not be seen.
                        updateRegistration(1, viewModelNikename);


                        if (viewModelNikename != null) {
                            // read viewModel.nikename.get()
                            viewModelNikenameGet = viewModelNikename.get();
                        }
                }
        }
        // With a null view model, both views receive null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnChangeNikeNameCommand, false);
            com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnOutLoginCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelNikenameGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full invalidation, so it is added once after
            // construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nicknameTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The URL is null when the view model or its imgUrl field is null.
            com.welmenix.mvvm.binding.viewadapter.image.ViewAdapter.setImageUri(this.rivLogo, viewModelImgUrlGet, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.imgUrl
        flag 1 (0x2L): viewModel.nikename
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
