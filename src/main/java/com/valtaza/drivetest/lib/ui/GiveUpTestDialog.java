/*
 * Confirmation dialog for leaving a simulated test. It reads the current record from
 * AnswerQuesSessionHolder and shows answered/total and the time left. On confirm it finishes the
 * answering activity; on cancel it restarts that activity's count timer. Any listener passed to
 * setListener must be an AnswerQuesListener, because both buttons cast it to reach its activity.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.databinding.DialogGiveUpTestBinding;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;

import stark.common.basic.base.BaseNoModelDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.TimeUtil;

import answer.AnswerQuesListener;
import callback.GiveUpTestListener;

public class GiveUpTestDialog extends BaseNoModelDialog<DialogGiveUpTestBinding> {
    /**
     * The test length in seconds is 45 × 60 = 2700.
     */
    private static final int SIMULATE_TEST_DURATION = 45 * 60; // 45分钟
    private GiveUpTestListener listener;

    public GiveUpTestDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_give_up_test;
    }

    @Override
    public void initView(View contentView) {
        AnswerQuesRecord answerQuesRecord = AnswerQuesSessionHolder.getInstance().getRecord();
        // For example, 30 answered out of 100 gives the answer_ret text followed by "30/100".
        String answerResult = ResUtil.getStr(R.string.answer_ret)
            + answerQuesRecord.getAnswerQuesCount() + "/" + answerQuesRecord.getTotalQuesCount();
        mDataBinding.titleText.setText(answerResult);

        // Seconds left are 2700 minus the seconds spent. With 600 spent, 2100 remain, which is
        // passed on as 2,100,000 ms for TimeUtil.getMmss.
        int remainSec = SIMULATE_TEST_DURATION - answerQuesRecord.getSpendTimeInSeconds();
        String text = getContext().getResources().getString(R.string.count_down_format, TimeUtil.getMmss(remainSec * 1000L));
        mDataBinding.messageText.setText(text);
        mDataBinding.confirmButton.setOnClickListener(v -> {
            dismiss();
            // With no listener set, either button only dismisses the dialog.
            if (listener != null) {
                ((AnswerQuesListener) listener).activity.finish();
            }
        });
        mDataBinding.cancelButton.setOnClickListener(v -> {
            dismiss();
            // The cancel button restarts the record's count time so the test clock runs again
            // after the dialog closes.
            if (listener != null) {
                ((AnswerQuesListener) listener).activity.mAnswerQuesRecord.startCountTime();
            }
        });
    }

    public void setListener(GiveUpTestListener listener) {
        this.listener = listener;
    }
}
