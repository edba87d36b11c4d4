// Stand-in for the maker's base library stark.common (not served): a BRVAH provider adapter whose rows all use the
// view type of its providers.
package stark.common.basic.adaptermutil;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mItemType;

    public StkProviderMultiAdapter(int spanCount) {
        super();
    }

    @Override
    public void addItemProvider(@NonNull BaseItemProvider<T> provider) {
        mItemType = provider.getItemViewType();
        super.addItemProvider(provider);
    }

    @Override
    protected int getItemType(@NonNull List<? extends T> data, int position) {
        return mItemType;
    }

    public int getRealDataCount() {
        return getData().size();
    }
}
