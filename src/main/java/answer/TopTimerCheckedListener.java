package answer;

import android.widget.RadioGroup;

import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.model.constant.QuesShowMode;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

/**
 * The title's mode switch: 答题 shows the questions to answer, 背题 shows them with their answers.
 */
public final class TopTimerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    private final AnswerQuesActivity activity;

    public TopTimerCheckedListener(AnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.mAnswerQuesFragment.setShowMode(checkedId == R.id.rbDaTi ? QuesShowMode.DA_TI : QuesShowMode.BEI_TI);
    }
}
