package answer;

import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

import callback.GiveUpTestListener;
import callback.TestFailListener;
import record.AnswerQuesRecordListener;
import stark.common.basic.utils.DialogUtil;

/**
 * The answer screen's listener: the record's tick updates the countdown; the exit dialog's
 * confirm ("退出") leaves and its cancel ("继续练习") restarts the clock. The give-up and fail
 * dialogs reach the activity through {@link #activity}.
 */
public final class AnswerQuesListener implements AnswerQuesRecordListener, GiveUpTestListener, TestFailListener,
        DialogUtil.OnConfirmListener, DialogUtil.OnCancelListener, AnswerQuesCallback {
    public final AnswerQuesActivity activity;

    public AnswerQuesListener(AnswerQuesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCountTime(int spendTimeInSeconds) {
        activity.updateCountDownTime(spendTimeInSeconds);
    }

    @Override
    public void onConfirm() {
        activity.finish();
    }

    @Override
    public void onCancel() {
        activity.mAnswerQuesRecord.startCountTime();
    }
}
