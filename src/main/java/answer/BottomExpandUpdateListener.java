/*
 * Applies each animated value of the bottom sheet's animator as the height of the question-number
 * grid rvQuesIdx.
 */
package answer;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

/**
 * Gives the number grid of the bottom sheet the animated height.
 */
public final class BottomExpandUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final AnswerQuesActivity activity;

    public BottomExpandUpdateListener(AnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        ViewGroup.LayoutParams params = activity.mDataBinding.bottomLayout.rvQuesIdx.getLayoutParams();
        // The animator must produce Integer values; a float animator would make this cast throw
        // ClassCastException.
        params.height = (int) animation.getAnimatedValue();
        // The params are set back so that the changed height triggers a new layout pass.
        activity.mDataBinding.bottomLayout.rvQuesIdx.setLayoutParams(params);
    }
}
