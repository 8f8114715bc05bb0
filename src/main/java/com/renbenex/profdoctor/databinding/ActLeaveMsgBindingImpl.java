/*
 * Binds the answer EditText two ways to the view model's answer ObservableField; the title bar,
 * refresh layout and list are plain view references. Text typed in the field is written back by
 * etAnswerandroidTextAttrChanged. A change to the field, a new view model or a full invalidation
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then consumes those bits under
 * the lock and pushes the current value back into the EditText.
 */
package com.renbenex.profdoctor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.common.widget.CommonTitleBar;
import com.renbenex.profdoctor.R;
import com.renbenex.profdoctor.ui.home.leave_msg.LeaveMsgViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActLeaveMsgBindingImpl extends ActLeaveMsgBinding
{

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 2 to 4 hold views found by id. Slot 0 is the root and slot 1 the tagged answer field.
     */
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener etAnswerandroidTextAttrChanged;
    /**
     * Holds pending-change bits that executeBindings reads and resets. Every access is under
     * synchronized(this).
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static
    {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titlebar, 2);
        sViewsWithIds.put(R.id.mRefresh, 3);
        sViewsWithIds.put(R.id.mRecycler, 4);
    }

    public ActLeaveMsgBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // Uses five slots: the tagged root and answer field, then the three views from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActLeaveMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object bindings[])
    {
        // Passes the bindings array in the order the superclass parameters expect: answer field 1,
        // recycler 4, refresh 3, title bar 2. One local observable slot is reserved for the answer
        // field.
        super(bindingComponent, root, 1, (EditText)bindings[1], (RecyclerView)bindings[4], (SmartRefreshLayout)bindings[3], (CommonTitleBar)bindings[2]);
        // Sets the ObservableField itself, so its observers are notified, including this binding's
        // slot 0. The rebind that follows finds the same text and leaves the view alone. A null
        // view model or field drops the text.
        etAnswerandroidTextAttrChanged = new InverseBindingListener() {

            public void onChange()
            {
                String text = TextViewBindingAdapter.getTextString(etAnswer);
                LeaveMsgViewModel viewModel = mViewModel;
                if (viewModel != null)
                {
                    ObservableField answer = viewModel.answer;
                    if (answer != null)
                    {
                        answer.set(text);
                        return;
                    }
                }
            }
        };
        // Starts with all bits set, but invalidateAll below replaces the value with 4, so the
        // first pass is a full rebind.
        mDirtyFlags = -1L;
        etAnswer.setTag(null);
        mboundView0 = (LinearLayout)bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 0 and returns true. Any other id returns false, so no rebind is
     * requested.
     */
    private boolean onChangeViewModelAnswer(ObservableField answer, int fieldId)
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
     * Example: on the first pass dirtyFlags is 4, so the answer text is read, set and the watcher
     * attached. With a value of 1 or 2, only the text is refreshed.
     */
    protected void executeBindings()
    {
        long dirtyFlags;
        String answerText;
        ObservableField answer;
        LeaveMsgViewModel viewModel;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        viewModel = mViewModel;
        answer = null;
        answerText = null;
        // bit 0: answer field changed, bit 1: view model replaced, bit 2: full rebind
        if ((7L & dirtyFlags) != 0L)
        {
            if (viewModel != null)
            {
                answer = viewModel.answer;
            }
            // Points slot 0 at the current answer field, so after a view model swap only the new
            // field causes rebinds.
            updateRegistration(0, answer);
            if (answer != null)
            {
                answerText = (String)answer.get();
            }
        }
        if ((dirtyFlags & 7L) != 0L)
        {
            // The adapter skips the update when the text already matches, so text just typed and
            // written back does not rewrite the field.
            TextViewBindingAdapter.setText(etAnswer, answerText);
        }
        if ((dirtyFlags & 4L) != 0L)
        {
            TextViewBindingAdapter.setTextWatcher(etAnswer, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAnswerandroidTextAttrChanged);
        }
    }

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
     * Overwrites the flags with 4 instead of OR-ing. Bit 2 alone makes executeBindings do
     * everything that bits 0 and 1 would.
     */
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
        default:
            return false;

        case 0:
            return onChangeViewModelAnswer((ObservableField)object, fieldId);
        }
    }

    /**
     * Sets bit 1 so the next pass re-reads the answer field. It then notifies listeners of
     * variable id 1 and schedules the rebind.
     */
    public void setViewModel(LeaveMsgViewModel viewModel)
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
     * Accepts only variable id 1, the id setViewModel notifies; any other id returns false. A
     * variable of the wrong type makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)
    {
        if (1 == variableId)
        {
            setViewModel((LeaveMsgViewModel)variable);
            return true;
        } else
        {
            return false;
        }
    }

}
