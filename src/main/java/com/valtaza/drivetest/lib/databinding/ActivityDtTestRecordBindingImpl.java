/*
 * Binds a screen with a title bar, score and count texts, and a record list, taking every view
 * from the constructor. With no variables or observed fields, the binding's only state is a
 * one-bit dirty flag. Invalidation sets it and requests a rebind; executing the bindings clears it
 * and leaves every view untouched.
 */
package com.valtaza.drivetest.lib.databinding;

import com.valtaza.drivetest.lib.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hjq.bar.TitleBar;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityDtTestRecordBindingImpl extends ActivityDtTestRecordBinding  {

    /**
     * Maps each layout ID to its view slot, numbered 1 to 8 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 0x1 while a full rebind is pending and zero otherwise.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.tvScore, 2);
        sViewsWithIds.put(R.id.tvQualifiedCount, 3);
        sViewsWithIds.put(R.id.tvTotalCount, 4);
        sViewsWithIds.put(R.id.tvClear, 5);
        sViewsWithIds.put(R.id.rvRecord, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.rlContainer, 8);
    }

    public ActivityDtTestRecordBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout relativeLayout, StkRecycleView recycleView, TitleBar titleBar, StkTextView stkTextView, TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, relativeLayout, recycleView, titleBar, stkTextView, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only bit used.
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
        // Returns true for any variable ID, without storing the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
