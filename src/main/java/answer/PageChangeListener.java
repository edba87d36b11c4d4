/*
 * On each page change of the answer pager, copies the new position into the activity's current
 * index and into the grid adapter's selected index. It then redraws the grid, refreshes the
 * counter text and sets the collect button from DriveCollectManager.
 */
package answer;

import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;
import com.valtaza.drivetest.lib.ui.AnswerQuesFragment;

import stark.common.basic.view.recycler.StkPagerLayoutManager;

/**
 * Follows the pager: the shown question becomes the current one in the grid, the "n/total"
 * counter and the collect button.
 */
public final class PageChangeListener implements StkPagerLayoutManager.OnPageChangeListener {
    private final AnswerQuesFragment fragment;

    public PageChangeListener(AnswerQuesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        // Reaches the activity by casting the fragment's callback to AnswerQuesListener; any other
        // AnswerQuesCallback there would throw ClassCastException.
        AnswerQuesActivity activity = ((AnswerQuesListener) fragment.mAnswerQuesListener).activity;
        activity.mCurQuesIdx = position;
        activity.mQuesIdxAdapter.selectedIndex = position;
        // The whole grid is redrawn because the previously selected cell must also be drawn again.
        activity.mQuesIdxAdapter.notifyDataSetChanged();
        activity.updateTvMore();
        activity.mDataBinding.bottomLayout.tvCollect.setSelected(
                DriveCollectManager.getInstance().isCollect(activity.getCurDriveQuesIdx()));
    }
}
