/*
 * Binds a dialog whose four views come from the constructor. It has no variables and no observed
 * fields, so it keeps only a one-bit dirty flag, which invalidation sets before it schedules a
 * rebind, and which the rebind clears without touching any view.
 */
package com.valtaza.drivetest.lib.databinding;

import com.valtaza.drivetest.lib.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;

public class DialogGiveUpTestBindingImpl extends DialogGiveUpTestBinding  {

    /**
     * Maps each layout ID to its view slot, numbered 1 to 4 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 0x1 while a full rebind is pending and zero otherwise.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAnswerRet, 1);
        sViewsWithIds.put(R.id.tvLeftTime, 2);
        sViewsWithIds.put(R.id.tvGiveUp, 3);
        sViewsWithIds.put(R.id.tvContinue, 4);
    }

    public DialogGiveUpTestBindingImpl(DataBindingComponent bindingComponent, View root, TextView titleText, StkTextView cancelButton, TextView messageText, StkTextView confirmButton) {
        super(bindingComponent, root, titleText, cancelButton, messageText, confirmButton);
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
        // Returns true for any variable ID, and the value is dropped.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, because the superclass was given zero fields to observe.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
