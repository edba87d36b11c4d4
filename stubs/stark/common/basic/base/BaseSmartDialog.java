// Stand-in for the maker's base library stark.common (not served): a dialog that inflates its data binding layout
// and runs initView when it is first shown, as BaseNoModelDialog does.
package stark.common.basic.base;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends BaseNoModelDialog<DB> {

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }
}
