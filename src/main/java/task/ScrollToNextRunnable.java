package task;

import com.valtaza.drivetest.lib.ui.adapter.AnswerQuesAdapter;

/**
 * Moves the question pager on to the page after position (the only case used is 7).
 */
public final class ScrollToNextRunnable implements Runnable {
    private final int position;
    private final AnswerQuesAdapter adapter;

    public ScrollToNextRunnable(int position, int caseIndex, AnswerQuesAdapter adapter) {
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.getRecyclerView().smoothScrollToPosition(position + 1);
    }
}
