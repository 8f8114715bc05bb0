/*
 * Keeps six text fields and one clickable view in step with an EditDoctorInfoViewModel, in both
 * directions. When the user types, a per-field InverseBindingListener copies the text into the
 * UserInfoBean held by the view model's user field. Going the other way, a change to that field, a
 * new view model or a full invalidation sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the lock and pushes only the affected
 * values back to the views. Until setViewModel or setVariable supplies a view model, the fields
 * show no text and the click command is null.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welmenix.common.bean.UserInfoBean;
import com.welmenix.common.widget.CommonTitleBar;
import com.welmenix.mvvm.binding.command.BindingCommand;
import com.welmenix.mvvm.binding.viewadapter.view.ViewAdapter;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.mine.doctor.EditDoctorInfoViewModel;

public class ActEditDoctorInfoBindingImpl extends ActEditDoctorInfoBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The title bar, which has no binding
     * expression, goes to slot 8, after the tagged root and the seven bound views in slots 0 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each listener belongs to one EditText and copies that field's current text into the matching
     * UserInfoBean property. All six are built in the constructor and attached in executeBindings.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private InverseBindingListener mboundView2androidTextAttrChanged;
    private InverseBindingListener mboundView3androidTextAttrChanged;
    private InverseBindingListener mboundView4androidTextAttrChanged;
    private InverseBindingListener mboundView5androidTextAttrChanged;
    private InverseBindingListener mboundView6androidTextAttrChanged;
    /**
     * Holds pending-change bits that executeBindings reads and resets. Every access is under
     * synchronized(this), so a bit set between that read and the reset is not lost.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    private final EditText mboundView1;
    private final EditText mboundView2;
    private final EditText mboundView3;
    private final EditText mboundView4;
    private final EditText mboundView5;
    private final EditText mboundView6;
    private final TextView mboundView7;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 8);
    }

    public ActEditDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Uses nine slots: indexes 0 to 7 come from binding tags in the layout, and index 8 comes
        // from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActEditDoctorInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Reserves one local observable slot, slot 0, which updateRegistration later points at the
        // view model's user field.
        super(bindingComponent, root, 1, (CommonTitleBar)bindings[8]);
        // If the view model, its user field or the bean is null, the typed text is dropped.
        // Otherwise the text goes into the bean through its setter, and the ObservableField itself
        // is not set.
        mboundView1androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(mboundView1);
                EditDoctorInfoViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField user = viewModel.user;
                    if (user != null)
                    {
                        UserInfoBean userInfo = (UserInfoBean)user.get();
                        if (userInfo != null)
                        {
                            userInfo.setName(text);
                            return;
                        }
                    }
                }
            }
        };
        mboundView2androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(mboundView2);
                EditDoctorInfoViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField user = viewModel.user;
                    if (user != null)
                    {
                        UserInfoBean userInfo = (UserInfoBean)user.get();
                        if (userInfo != null)
                        {
                            userInfo.setJob(text);
                            return;
                        }
                    }
                }
            }
        };
        mboundView3androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(mboundView3);
                EditDoctorInfoViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField user = viewModel.user;
                    if (user != null)
                    {
                        UserInfoBean userInfo = (UserInfoBean)user.get();
                        if (userInfo != null)
                        {
                            userInfo.setHospital(text);
                            return;
                        }
                    }
                }
            }
        };
        mboundView4androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(mboundView4);
                EditDoctorInfoViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField user = viewModel.user;
                    if (user != null)
                    {
                        UserInfoBean userInfo = (UserInfoBean)user.get();
                        if (userInfo != null)
                        {
                            userInfo.setDepartment(text);
                            return;
                        }
                    }
                }
            }
        };
        mboundView5androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(mboundView5);
                EditDoctorInfoViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField user = viewModel.user;
                    if (user != null)
                    {
                        UserInfoBean userInfo = (UserInfoBean)user.get();
                        if (userInfo != null)
                        {
                            userInfo.setAdept(text);
                            return;
                        }
                    }
                }
            }
        };
        mboundView6androidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(mboundView6);
                EditDoctorInfoViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField user = viewModel.user;
                    if (user != null)
                    {
                        UserInfoBean userInfo = (UserInfoBean)user.get();
                        if (userInfo != null)
                        {
                            userInfo.setIntroduction(text);
                            return;
                        }
                    }
                }
            }
        };
        // Starts with all bits set, but invalidateAll below replaces the value with 4, so the
        // first pass runs as a full rebind.
        mDirtyFlags = -1L;
        mboundView0 = (LinearLayout)bindings[0];
        // Clears the tag that mapBindings used to find this view; the same is done for each bound
        // view below.
        mboundView0.setTag(null);
        mboundView1 = (EditText)bindings[1];
        mboundView1.setTag(null);
        mboundView2 = (EditText)bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (EditText)bindings[3];
        mboundView3.setTag(null);
        mboundView4 = (EditText)bindings[4];
        mboundView4.setTag(null);
        mboundView5 = (EditText)bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (EditText)bindings[6];
        mboundView6.setTag(null);
        mboundView7 = (TextView)bindings[7];
        mboundView7.setTag(null);
        // Lets the root view be mapped back to this binding object.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 4 instead of OR-ing, which drops any pending bits 0 and 1. Bit 2
     * alone already makes executeBindings refresh every text, attach the watchers and re-apply the
     * click command.
     */
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, until executeBindings has consumed them.
     */
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Reached through onFieldChange when the user ObservableField fires. Only fieldId 0 sets bit 0
     * and returns true. Any other id returns false, so the base class requests no rebind.
     */
    private boolean onChangeViewModelUser(ObservableField user, int fieldId)
    {
        if (fieldId != 0)
        {
            return false;
        } else
        {
            synchronized (this)
            {
                mDirtyFlags = mDirtyFlags | 1L;
            }
            return true;
        }
    }

    /**
     * Example: a change to the user field alone leaves dirtyFlags at 1. Since 1 & 7 is nonzero,
     * all six texts are re-read and set. Since 1 & 6 is zero, onSubmit stays null and the click
     * command is left as it was rather than cleared. A new view model (bit value 2) also re-reads
     * onSubmit and re-applies it.
     */
    protected void executeBindings()
    {
        long dirtyFlags;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String adept = null;
        UserInfoBean userInfo = null;
        String job = null;
        ObservableField user = null;
        String name = null;
        BindingCommand onSubmit = null;
        String hospital = null;
        String department = null;
        String introduction = null;
        EditDoctorInfoViewModel viewModel = mViewModel;
        // bit 0: user field changed, bit 1: view model replaced, bit 2: full rebind
        if ((dirtyFlags & 7L) != 0L)
        {
            if (viewModel != null)
            {
                user = viewModel.user;
            }
            // Points observable slot 0 at the current user field. After a view model swap, the old
            // field stops causing rebinds and the new one starts; a null field simply unregisters
            // the slot.
            updateRegistration(0, user);
            if (user != null)
            {
                userInfo = (UserInfoBean)user.get();
            }
            // With no bean, every text stays null and the six fields are emptied.
            if (userInfo != null)
            {
                adept = userInfo.getAdept();
                job = userInfo.getJob();
                name = userInfo.getName();
                hospital = userInfo.getHospital();
                department = userInfo.getDepartment();
                introduction = userInfo.getIntroduction();
            }
            if ((dirtyFlags & 6L) != 0L && viewModel != null)
            {
                onSubmit = viewModel.onSubmit;
            }
        }
        if ((dirtyFlags & 7L) != 0L)
        {
            // TextViewBindingAdapter.setText skips the update when the new text matches what the
            // view already shows. So a value that an inverse listener has just written back does
            // not rewrite the field.
            TextViewBindingAdapter.setText(mboundView1, name);
            TextViewBindingAdapter.setText(mboundView2, job);
            TextViewBindingAdapter.setText(mboundView3, hospital);
            TextViewBindingAdapter.setText(mboundView4, department);
            TextViewBindingAdapter.setText(mboundView5, adept);
            TextViewBindingAdapter.setText(mboundView6, introduction);
        }
        if ((4L & dirtyFlags) != 0L)
        {
            // Watchers are attached only on a full rebind (bit 2). A change to the field or a new
            // view model does not attach them again.
            TextViewBindingAdapter.setTextWatcher(mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView4, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView5, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(mboundView6, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 6L) != 0L)
        {
            // onSubmit is null here when the view model is null. The false argument is passed to
            // ViewAdapter.onClickCommand unchanged.
            ViewAdapter.onClickCommand(mboundView7, onSubmit, false);
        }
    }

    /**
     * Dispatches observable callbacks by slot. Slot 0 is the user field registered in
     * executeBindings; any other slot returns false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        default:
            return false;

        case 0:
            return onChangeViewModelUser((ObservableField)object, fieldId);
        }
    }

    /**
     * Sets bit 1 so the next pass re-reads both the user field and onSubmit. It then notifies
     * listeners of variable id 1 and schedules the rebind.
     */
    public void setViewModel(EditDoctorInfoViewModel viewModel)
    {
        mViewModel = viewModel;
        synchronized (this)
        {
            mDirtyFlags = mDirtyFlags | 2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Generic setter keyed by variable id; 1 is the only id accepted, and it is the same id that
     * setViewModel notifies. Any other id returns false. A variable of the wrong type makes the
     * cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        if (1 == variableId)
        {
            setViewModel((EditDoctorInfoViewModel)variable);
            return true;
        } else
        {
            return false;
        }
    }

}
