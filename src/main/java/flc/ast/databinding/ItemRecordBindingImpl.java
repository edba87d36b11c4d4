/*
 * Binds the four text views of a record list item, without variables or observed fields. The
 * static map gives each view id an index from 1 to 4. The dirty flag, guarded by the instance
 * lock, is set by invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemRecordBindingImpl extends ItemRecordBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Set up once when the class loads; each of the four ids has its own index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRecordName, 1);
        sViewsWithIds.put(R.id.tvRecordScore, 2);
        sViewsWithIds.put(R.id.tvRecordTime, 3);
        sViewsWithIds.put(R.id.tvRecordDate, 4);
    }

    public ItemRecordBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvRecordName,
            TextView tvRecordDate, TextView tvRecordTime, TextView tvRecordScore) {
        // Passed in the parent's order (name, date, time, score), which differs from the map's
        // order (name, score, time, date).
        super(bindingComponent, root, tvRecordName, tvRecordDate, tvRecordTime, tvRecordScore);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Runs after the lock is released, once the flag is already set.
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
        // Returns true whatever the id, and keeps nothing.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flag ends the pending state; there are no values to push to the views.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
