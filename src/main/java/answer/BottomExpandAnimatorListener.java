package answer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

/**
 * At the end of the sheet's animation the sheet is open or closed: the flag flips and the mask
 * shows only while it is open.
 */
public final class BottomExpandAnimatorListener extends AnimatorListenerAdapter {
    private final AnswerQuesActivity activity;

    public BottomExpandAnimatorListener(AnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.isBottomExpand = !activity.isBottomExpand;
        activity.mDataBinding.maskView.setVisibility(activity.isBottomExpand ? View.VISIBLE : View.GONE);
    }
}
