/*
 * Holds the views of the write-information layout, with ten view ids mapped to indexes and no
 * data-bound expressions. invalidateAll marks the binding dirty under the instance lock and then
 * requests a rebind. hasPendingBindings reads that flag, and executeBindings only clears it.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityWriteInformationBindingImpl extends ActivityWriteInformationBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten entries with indexes 1 to 10, each id used once, built once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llMan, 1);
        sViewsWithIds.put(R.id.ivMan, 2);
        sViewsWithIds.put(R.id.ivManCheck, 3);
        sViewsWithIds.put(R.id.llWoman, 4);
        sViewsWithIds.put(R.id.ivWoman, 5);
        sViewsWithIds.put(R.id.ivWomanCheck, 6);
        sViewsWithIds.put(R.id.tvCar, 7);
        sViewsWithIds.put(R.id.tvGoodsCar, 8);
        sViewsWithIds.put(R.id.tvBus, 9);
        sViewsWithIds.put(R.id.tvEnter, 10);
    }

    public ActivityWriteInformationBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivMan,
            ImageView ivManCheck, ImageView ivWoman, ImageView ivWomanCheck, ImageView tvEnter, LinearLayout llMan,
            LinearLayout llWoman, TextView tvBus, TextView tvCar, TextView tvGoodsCar) {
        // Views are handed to the parent by position, matching its parameter order rather than the
        // map's index order.
        super(bindingComponent, root, ivMan, ivManCheck, ivWoman, ivWomanCheck, tvEnter, llMan, llWoman, tvBus,
                tvCar, tvGoodsCar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit that hasPendingBindings checks; the write is
                // synchronized with that read.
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
        // Accepts any variable id without storing the value and reports success.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No views are updated; the flag is cleared so the binding no longer reports pending
            // work.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
