/*
 * Result screen for a finished test. It reads the record from AnswerQuesSessionHolder, shows its
 * right-answer count as the score, and picks a pass or fail icon at 90. It reports back through
 * setResult, which reaches a caller only when started for a result, as startForRet does. Back and
 * error review return "close" true. Paper review returns "close" false after setting the record's
 * enter type to HUI_GU_SHI_JUAN.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.databinding.ActivityDtTestRetBinding;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;

public class TestRetActivity extends BaseNoModelActivity<ActivityDtTestRetBinding> {
    /**
     * This is the session's record, so the holder must have one set before this screen opens.
     */
    private AnswerQuesRecord mAnswerQuesRecord;

    @Override
    public int onCreate() {
        return R.layout.activity_dt_test_ret;
    }

    public static void startForRet(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TestRetActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.container);
        mAnswerQuesRecord = AnswerQuesSessionHolder.getInstance().getRecord();
        mDataBinding.titleBar.setOnTitleBarListener(new AnswerQuesSessionHolder(this, 23));
        int score = mAnswerQuesRecord.getRightCount();
        // The score is the right-answer count; 500 is passed as given.
        mDataBinding.progressView.setProgressNum(score, 500);
        mDataBinding.scoreText.setText(score + "");

        // 90 or more right answers selects right_icon, while 89 selects sad_icon.
        int stringId = score >= 90 ? R.string.right_icon : R.string.sad_icon;
        mDataBinding.resultIconText.setText(stringId);

        mDataBinding.errReviewButton.setOnClickListener(this);
        mDataBinding.reviewPaperButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK with close=true rather than a plain cancel.
        Intent intent = new Intent();
        intent.putExtra("close", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        Intent intent = new Intent();
        if (v == mDataBinding.errReviewButton) {
            // The session data is replaced with the record's wrong-question indexes in
            // CUO_TI_HUI_GU mode before the answer screen opens. This screen then closes itself.
            AnswerQuesSessionHolder.getInstance().setData(getString(R.string.cuo_ti_hui_gu), mAnswerQuesRecord.getErrQuesIdxList(), EnterAqType.CUO_TI_HUI_GU);
            startActivity(AnswerQuesActivity.class);

            intent.putExtra("close", true);
            setResult(RESULT_OK, intent);
            finish();
        } else if (v == mDataBinding.reviewPaperButton) {
            // The enter type is changed on the record taken from the session holder, and
            // close=false is returned.
            mAnswerQuesRecord.setEnterAqType(EnterAqType.HUI_GU_SHI_JUAN);
            intent.putExtra("close", false);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
