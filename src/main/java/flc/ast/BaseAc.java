package flc.ast;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's activities: the binding, initView then initData, clicks forwarded to onClickCallback.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {

    protected Context mContext = this;

    /**
     * Shows the "event 1" banner in the container.
     */
    protected void getStartEvent1(ViewGroup container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }
}
