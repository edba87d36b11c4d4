/*
 * Binds a screen with a title bar, a progress view and two clickable rows, all passed in by the
 * constructor. Because it has no variables or observed fields, a one-bit dirty flag is its only
 * state. Invalidation raises the flag and requests a rebind, and the rebind only lowers the flag
 * again.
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

import stark.common.basic.view.CircleBarView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityDtTestRetBindingImpl extends ActivityDtTestRetBinding  {

    /**
     * Maps each layout ID to its view slot, numbered 1 to 7 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero, and then only 0x1, exactly while a rebind is pending.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.progressView, 2);
        sViewsWithIds.put(R.id.tvRate, 3);
        sViewsWithIds.put(R.id.tvResultIcon, 4);
        sViewsWithIds.put(R.id.llErrReview, 5);
        sViewsWithIds.put(R.id.llReviewPaper, 6);
        sViewsWithIds.put(R.id.rlContainer, 7);
    }

    public ActivityDtTestRetBindingImpl(DataBindingComponent bindingComponent, View root, CircleBarView circleBarView, StkLinearLayout firstLinearLayout, StkLinearLayout secondLinearLayout, RelativeLayout relativeLayout, TitleBar titleBar, TextView firstTextView, TextView secondTextView) {
        super(bindingComponent, root, circleBarView, firstLinearLayout, secondLinearLayout, relativeLayout, titleBar, firstTextView, secondTextView);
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
        // Returns true for every variable ID, and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since none is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
