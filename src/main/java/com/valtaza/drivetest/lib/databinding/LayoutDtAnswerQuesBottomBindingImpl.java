/*
 * Binds the bottom bar of the answer screen; the screen binding forwards its invalidation and
 * pending checks here and runs this binding's rebind after the title include's. The bar has no
 * variables or observed fields, so a one-bit dirty flag is its whole state, and a rebind only
 * clears that flag.
 */
package com.valtaza.drivetest.lib.databinding;

import com.valtaza.drivetest.lib.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class LayoutDtAnswerQuesBottomBindingImpl extends LayoutDtAnswerQuesBottomBinding  {

    /**
     * Maps each layout ID to its view slot, numbered 1 to 7 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Set to 0x1 by invalidation and back to zero by the rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlExpand, 1);
        sViewsWithIds.put(R.id.tvCollect, 2);
        sViewsWithIds.put(R.id.tvJiaoJuan, 3);
        sViewsWithIds.put(R.id.tvRightCount, 4);
        sViewsWithIds.put(R.id.tvErrCount, 5);
        sViewsWithIds.put(R.id.tvMore, 6);
        sViewsWithIds.put(R.id.rvQuesIdx, 7);
    }

    public LayoutDtAnswerQuesBottomBindingImpl(DataBindingComponent bindingComponent, View root, StkLinearLayout linearLayout, StkRelativeLayout relativeLayout, StkRecycleView recycleView, TextView firstTextView, StkTextView stkTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
        super(bindingComponent, root, linearLayout, relativeLayout, recycleView, firstTextView, stkTextView, secondTextView, thirdTextView, fourthTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // When the parent screen invalidates, this sets the flag here as well, so the
                // parent's pending check also sees it.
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
        // Returns true for any variable ID, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so only invalidation makes this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
