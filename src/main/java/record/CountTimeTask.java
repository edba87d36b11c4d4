package record;

import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

/**
 * The record's one-second tick: counts the second, tells the listener and posts itself again.
 */
public final class CountTimeTask implements Runnable {
    private final AnswerQuesRecord record;

    public CountTimeTask(AnswerQuesRecord record) {
        this.record = record;
    }

    @Override
    public void run() {
        record.spendTimeInSeconds++;
        if (record.listener != null) {
            record.listener.onCountTime(record.spendTimeInSeconds);
        }
        record.mHandler.postDelayed(this, 1000);
    }
}
