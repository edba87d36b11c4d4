package lookup;

import android.util.SparseArray;

/**
 * Names of the lib's binding variable ids: only "_all".
 */
public final class BrIdNames {
    public static final SparseArray<String> names = new SparseArray<>(1);

    static {
        names.put(0, "_all");
    }
}
