/*
 * Binds the views of the record layout, including a RecyclerView, with nothing to compute at bind
 * time. A lock-guarded dirty flag is the only state. invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings resets it to zero.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityRecordBindingImpl extends ActivityRecordBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes 1 to 8, one per id, set once when the class is initialised.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivRecordBack, 1);
        sViewsWithIds.put(R.id.tvMaxScore, 2);
        sViewsWithIds.put(R.id.tvPassCount, 3);
        sViewsWithIds.put(R.id.tvRecordCount, 4);
        sViewsWithIds.put(R.id.tvAnswerCount, 5);
        sViewsWithIds.put(R.id.tvClean, 6);
        sViewsWithIds.put(R.id.tvNoData, 7);
        sViewsWithIds.put(R.id.rvRecord, 8);
    }

    public ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            RecyclerView rvRecord, TextView emptyView, TextView tvClean, TextView tvMaxScore, TextView tvPassCount,
            TextView tvAnswerCount, TextView tvRecordCount) {
        // The views go to the parent in its parameter order, which differs from the index order of
        // the map.
        super(bindingComponent, root, ivBack, rvRecord, emptyView, tvClean, tvMaxScore, tvPassCount, tvAnswerCount,
                tvRecordCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and discards the value, so callers never see a variable
        // rejected.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever triggers a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
