/*
 * Dialog that summarises a simulated test from the record in AnswerQuesSessionHolder: time left,
 * unanswered, wrong and right counts. "View result" dismisses the dialog and has the answering
 * activity go to the result screen. "Continue" dismisses it and restarts the record's timer. The
 * listener is cast to AnswerQuesListener to reach that activity, so it must be one.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.databinding.DialogTestFailBinding;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import stark.common.basic.base.BaseNoModelDialog;
import stark.common.basic.utils.TimeUtil;

import answer.AnswerQuesListener;
import callback.TestFailListener;

public class TestFailDialog extends BaseNoModelDialog<DialogTestFailBinding> {
    /**
     * The test length is 45 × 60 = 2700 seconds.
     */
    private static final int SIMULATE_TEST_DURATION = 45 * 60; // 45分钟
    private TestFailListener listener;

    public TestFailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_test_fail;
    }


    @Override
    public void initView(View contentView) {
        AnswerQuesRecord answerQuesRecord = AnswerQuesSessionHolder.getInstance().getRecord();
        // For example, 1500 seconds spent leaves 1200, which is passed as 1,200,000 ms to
        // TimeUtil.getMmss.
        int remainSec = SIMULATE_TEST_DURATION - answerQuesRecord.getSpendTimeInSeconds();
        String text = getContext().getResources().getString(R.string.remain_time) + " "
            + TimeUtil.getMmss(remainSec * 1000L);
        mDataBinding.remainTimeText.setText(text);

        // Unanswered is total minus answered, so 100 − 72 gives 28.
        int leftCount = answerQuesRecord.getTotalQuesCount() - answerQuesRecord.getAnswerQuesCount();
        mDataBinding.unansweredCountText.setText(leftCount + "");
        mDataBinding.errCountText.setText(answerQuesRecord.getErrCount() + "");
        mDataBinding.rightCountText.setText(answerQuesRecord.getRightCount() + "");

        mDataBinding.viewResultButton.setOnClickListener(v -> viewResult(v));
        mDataBinding.continueButton.setOnClickListener(v -> restartTimer(v));
    }

    private void restartTimer(View v) {
        dismiss();
        // With no listener set, only the dismiss happens.
        if (listener != null) {
            ((AnswerQuesListener) listener).activity.mAnswerQuesRecord.startCountTime();
        }
    }

    private void viewResult(View v) {
        dismiss();
        // This goes through the activity's goTestRet rather than opening the result screen from
        // the dialog.
        if (listener != null) {
            ((AnswerQuesListener) listener).activity.goTestRet();
        }
    }

    public void setListener(TestFailListener listener) {
        this.listener = listener;
    }
}
