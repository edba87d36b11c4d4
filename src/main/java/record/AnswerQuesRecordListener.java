package record;

/**
 * Told by the answer record once a second while its clock runs.
 */
public interface AnswerQuesRecordListener {
    void onCountTime(int spendTimeInSeconds);
}
