/*
 * Holds the thirteen views of the fourth fragment's layout, including a CircularProgressView and a
 * ScrollView, without bound variables or observed fields. Each view id maps to a fixed index. A
 * single dirty flag under the instance lock ties the methods together: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reports a nonzero value, and executeBindings resets it.
 */
package flc.ast.databinding;

import flc.ast.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;

public class FragmentFourBindingImpl extends FragmentFourBinding  {

    // view ids mapped to their binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Indexes run from 1 to 13, one per id, assigned once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSingle, 1);
        sViewsWithIds.put(R.id.tvMulti, 2);
        sViewsWithIds.put(R.id.tvOrder, 3);
        sViewsWithIds.put(R.id.tvImage, 4);
        sViewsWithIds.put(R.id.ivFourBanner, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.tvAnsweredCount, 7);
        sViewsWithIds.put(R.id.ivError, 8);
        sViewsWithIds.put(R.id.svContent, 9);
        sViewsWithIds.put(R.id.ivExam, 10);
        sViewsWithIds.put(R.id.tvJudge, 11);
        sViewsWithIds.put(R.id.ivUndone, 12);
        sViewsWithIds.put(R.id.ivCollection, 13);
    }

    public FragmentFourBindingImpl(DataBindingComponent bindingComponent, View root,
            CircularProgressView progressBar, ImageView ivCollection, ImageView ivError, ImageView ivUndone,
            ImageView ivFourBanner, ImageView ivExam, ScrollView svContent, TextView tvImage, TextView tvJudge,
            TextView tvMulti, TextView tvOrder, TextView tvSingle, TextView tvAnsweredCount) {
        // The order here is the parent constructor's, not the map's; for example, progressBar is
        // passed first but has index 6.
        super(bindingComponent, root, progressBar, ivCollection, ivError, ivUndone, ivFourBanner, ivExam, svContent,
                tvImage, tvJudge, tvMulti, tvOrder, tvSingle, tvAnsweredCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // One bit represents all bindings; the synchronized write pairs with the
                // synchronized read in hasPendingBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                // Returns inside the lock as soon as the flag is nonzero; otherwise it falls
                // through to false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Every id is reported as set, and the value is ignored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change never asks for a rebind.
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag only, because these views receive no bound values.
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
