/*
 * Binds a dialog made up of four text views and two buttons, all supplied by the constructor.
 * Since it has no variables and observes no fields, its state is a single dirty bit: invalidation
 * sets it and schedules a rebind, and the rebind clears it again without writing to any view.
 */
package com.valtaza.drivetest.lib.databinding;

import com.valtaza.drivetest.lib.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogTestFailBindingImpl extends DialogTestFailBinding  {

    /**
     * Maps each layout ID to its view slot, numbered 1 to 6 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 0x1 while a full rebind is pending and zero once the bindings have run.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRemainTime, 1);
        sViewsWithIds.put(R.id.tvUnanswered, 2);
        sViewsWithIds.put(R.id.tvErrCount, 3);
        sViewsWithIds.put(R.id.tvScore, 4);
        sViewsWithIds.put(R.id.tvContinue, 5);
        sViewsWithIds.put(R.id.tvViewResult, 6);
    }

    public DialogTestFailBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView firstStkTextView, TextView firstTextView, StkTextView secondStkTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, firstStkTextView, firstTextView, secondStkTextView, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable ID as handled, although nothing is kept.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none is observed, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
