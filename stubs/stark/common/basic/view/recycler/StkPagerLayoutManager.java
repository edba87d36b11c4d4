// Stand-in for the maker's base library stark.common (not served): a linear layout manager that shows one page at a
// time and tells its listener which page is shown.
package stark.common.basic.view.recycler;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class StkPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private OnPageChangeListener mListener;
    private int mLastPosition = RecyclerView.NO_POSITION;

    public StkPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        mListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        mSnapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        checkPage();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            checkPage();
        }
    }

    private void checkPage() {
        View page = mSnapHelper.findSnapView(this);
        if (page == null) {
            return;
        }
        int position = getPosition(page);
        if (position != mLastPosition) {
            mLastPosition = position;
            if (mListener != null) {
                mListener.onPageSelected(position);
            }
        }
    }

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }
}
