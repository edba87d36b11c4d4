/*
 * Binds the answer screen by delegating to its title and bottom includes. A change reported by
 * either include sets a bit in a mask, and a rebind clears the mask, then runs the title include's
 * bindings before the bottom include's. Invalidation, pending checks and the lifecycle owner are
 * all passed down to both includes.
 */
package com.valtaza.drivetest.lib.databinding;

import com.valtaza.drivetest.lib.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class ActivityDtAnswerQuesBindingImpl extends ActivityDtAnswerQuesBinding  {

    /**
     * The include under view slot 0 fills slot 3 and the one under slot 1 fills slot 2, out of
     * seven slots in all.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps layout IDs to view slots 4 to 6, which follow the include slots.
     */
    public static final SparseIntArray sViewsWithIds;

    // bit 0: title include changed, bit 1: bottom include changed, bit 2: full rebind requested
    public long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"layout_dt_answer_ques_bottom"}, new int[] {3}, new int[] {R.layout.layout_dt_answer_ques_bottom});
        sIncludes.setIncludes(1, new String[] {"layout_dt_answer_ques_title"}, new int[] {2}, new int[] {R.layout.layout_dt_answer_ques_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlContainer, 4);
        sViewsWithIds.put(R.id.fl_ques_container, 5);
        sViewsWithIds.put(R.id.viewMask, 6);
    }

    public ActivityDtAnswerQuesBindingImpl(DataBindingComponent bindingComponent, View root, LayoutDtAnswerQuesBottomBinding layoutBottom, LayoutDtAnswerQuesTitleBinding layoutTitle, RelativeLayout rootLayout, View divider) {
        super(bindingComponent, root, layoutBottom, layoutTitle, rootLayout, divider);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, so any per-include bits are replaced; for example 0x3
                // becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, so their own flags are set before this binding's
        // rebind is scheduled.
        layoutTitle.invalidateAll();
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked outside the lock, and only once this binding's own flags have
        // been found to be zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        if (bottomLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable ID without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include and 1 is the bottom include, matching the count of
        // two given to the superclass; any other ID yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesTitleBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBottom((com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesBottomBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the include changed
    private boolean onChangeLayoutTitle(com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesTitleBinding LayoutTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 is ORed in, so a later bottom change keeps it: 0x0 becomes 0x1, then
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.valtaza.drivetest.lib.databinding.LayoutDtAnswerQuesBottomBinding LayoutBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the includes run, so a change reported while they bind
            // sets fresh bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitle);
        executeBindingsOn(bottomLayout);
    }
}
