/*
 * Carries the views of the prepare layout with no bound variables or observed fields, so binding
 * work reduces to a pending-rebind flag. invalidateAll raises that flag and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings lowers it, all under the instance lock.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityPrepareBindingImpl extends ActivityPrepareBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Static and filled once at class load; each id gets a distinct index starting at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPrepareTitle, 1);
        sViewsWithIds.put(R.id.ivPrepareBack, 2);
        sViewsWithIds.put(R.id.tvCarType, 3);
        sViewsWithIds.put(R.id.tvRecord, 4);
        sViewsWithIds.put(R.id.tvQuesInfo, 5);
        sViewsWithIds.put(R.id.tvPrepareScore, 6);
        sViewsWithIds.put(R.id.tvPass, 7);
        sViewsWithIds.put(R.id.ivStartExam, 8);
        sViewsWithIds.put(R.id.container, 9);
    }

    public ActivityPrepareBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout container,
            ImageView ivBack, ImageView ivStartExam, TextView tvQuesInfo, TextView tvRecord, TextView tvScore,
            TextView tvPass, TextView tvCarType) {
        // Argument order follows the parent constructor, so container comes first here even though
        // its index is 9.
        super(bindingComponent, root, container, ivBack, ivStartExam, tvQuesInfo, tvRecord, tvScore, tvPass,
                tvCarType);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, so the lock is not held while the rebind is
        // scheduled.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only invalidateAll and executeBindings change
            // it in this class.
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
            // Clearing the flag is the whole job, because no expression writes a value into these
            // views.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
