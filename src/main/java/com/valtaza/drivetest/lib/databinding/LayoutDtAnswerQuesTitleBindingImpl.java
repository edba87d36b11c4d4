/*
 * Binds the answer screen's title bar, which is used as the title include. The parent screen
 * forwards invalidation and pending checks here and runs this binding before the bottom one. There
 * are no variables or observed fields, so a rebind only clears the one-bit dirty flag.
 */
package com.valtaza.drivetest.lib.databinding;

import com.valtaza.drivetest.lib.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutDtAnswerQuesTitleBindingImpl extends LayoutDtAnswerQuesTitleBinding  {

    /**
     * Maps each layout ID to its view slot, numbered 1 to 5 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Holds 0x1 after invalidation and zero once the bindings have run.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.rgSwitchMode, 2);
        sViewsWithIds.put(R.id.rbDaTi, 3);
        sViewsWithIds.put(R.id.rbBeiTi, 4);
        sViewsWithIds.put(R.id.tvCountDown, 5);
    }

    public LayoutDtAnswerQuesTitleBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon, RadioGroup radioGroup, TextView titleText) {
        super(bindingComponent, root, icon, radioGroup, titleText);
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
        // Returns false for every field, because none is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
