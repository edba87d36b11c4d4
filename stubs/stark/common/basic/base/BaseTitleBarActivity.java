// Stand-in for the maker's base library stark.common (not served): an activity whose title bar goes back on its
// left click.
package stark.common.basic.base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public abstract class BaseTitleBarActivity<DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    @NonNull
    public abstract TitleBar getTitleBar();

    @Override
    protected void initView() {
        getTitleBar().setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                onBackPressed();
            }
        });
    }
}
