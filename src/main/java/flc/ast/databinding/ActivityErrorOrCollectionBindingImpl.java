/*
 * Holds the views of the error-or-collection layout and tracks only whether a rebind is pending;
 * there are no bound variables or observed fields. A static map ties each view id to a fixed
 * index. The constructor passes the views up to the parent binding. One dirty flag, guarded by the
 * object's own lock, links invalidateAll, hasPendingBindings and executeBindings: invalidateAll
 * sets it and the other two read or clear it.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityErrorOrCollectionBindingImpl extends ActivityErrorOrCollectionBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; indexes run from 1 to 8 and each id appears once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivErrCollBack, 1);
        sViewsWithIds.put(R.id.tvError, 2);
        sViewsWithIds.put(R.id.tvCollection, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.tvErrCollCount, 6);
        sViewsWithIds.put(R.id.ivStart, 7);
        sViewsWithIds.put(R.id.ivClean, 8);
    }

    public ActivityErrorOrCollectionBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivClean, ImageView ivStart, LinearLayout llContent, TextView tvCollection, TextView tvError,
            TextView tvCount, TextView tvEmpty) {
        // Views are passed by position in the parent constructor's order, not in the index order
        // of the map above.
        super(bindingComponent, root, ivBack, ivClean, ivStart, llContent, tvCollection, tvError, tvCount, tvEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit stands for every binding. Writing it under the same monitor that
                // hasPendingBindings and executeBindings use keeps their reads consistent.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
