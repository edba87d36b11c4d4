/*
 * Concrete binding for the clean dialog, with three view ids mapped to indexes 1 to 3 and no bound
 * data. Its only state is a dirty flag. invalidateAll sets it under the instance lock and requests
 * a rebind, hasPendingBindings reports it, and executeBindings clears it.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class DialogCleanBindingImpl extends DialogCleanBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Built once at class load; messageText takes index 1, then the cancel and confirm
        // buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messageText, 1);
        sViewsWithIds.put(R.id.cancelButton, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
    }

    public DialogCleanBindingImpl(DataBindingComponent bindingComponent, View root, ImageView cancelButton,
            ImageView confirmButton, TextView messageText) {
        // The three views are passed straight through in the parent's parameter order.
        super(bindingComponent, root, cancelButton, confirmButton, messageText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Requested outside the lock so scheduling does not run while the monitor is held.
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
        // True for every id; the value is not kept.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, consistent with the zero observed-field count passed in the parent
        // constructor.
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
