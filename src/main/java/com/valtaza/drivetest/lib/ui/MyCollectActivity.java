/*
 * Collected-questions screen built on BaseCollectErrActivity. It loads question indexes from
 * DriveCollectManager, either all of them or only those of the subject type in the "type" extra,
 * and supplies the texts, the count and the actions. Practising hands the list to
 * AnswerQuesSessionHolder in EXERCISE mode and opens AnswerQuesActivity. Clearing deletes the list
 * through the manager and drops the local reference.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.List;

import stark.common.basic.utils.IntentUtil;

public class MyCollectActivity extends BaseCollectErrActivity {
    /**
     * This is null until loaded and again after clearData; getDataCount reports 0 in both cases.
     */
    private List<DriveQuesIdx> mQuesIdxList;

    @Override
    public void initView() {
        // Data is loaded before super.initView, so the list exists before the base class sets up
        // its views.
        initMyData();
        super.initView();
    }

    private void initMyData() {
        Intent intent = getIntent();
        // Without an intent the list stays null and the screen shows the empty hint.
        if (intent == null) {
            return;
        }

        SubjectType subjectType = null;
        if (intent.hasExtra("type")) {
            subjectType = (SubjectType) intent.getSerializableExtra("type");
        }

        // A missing or null "type" extra falls back to the whole collection.
        if (subjectType == null) {
            mQuesIdxList = DriveCollectManager.getInstance().getQuesIdxList();
        } else {
            mQuesIdxList = DriveCollectManager.getInstance().getQuesIdxListBy(subjectType);
        }
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.my_collect);
    }

    @Override
    public String getNoDataText() {
        return getString(R.string.no_collect_ques_hint);
    }

    @Override
    public String getGoText() {
        return getString(R.string.practice_collect);
    }

    @Override
    public String getClearContent() {
        return getString(R.string.clear_collect_tip);
    }

    @Override
    public void clickGo() {
        String entryStr = getString(R.string.my_collect);
        // The session's entry title reuses the screen title string.
        AnswerQuesSessionHolder.getInstance().setData(entryStr, mQuesIdxList, EnterAqType.EXERCISE);
        startActivity(AnswerQuesActivity.class);
    }

    @Override
    public void clearData() {
        DriveCollectManager.getInstance().del(mQuesIdxList);
        // Nulling the list makes the next updateViews show the empty state.
        mQuesIdxList = null;
    }

    @Override
    public int getDataCount() {
        return mQuesIdxList == null ? 0 : mQuesIdxList.size();
    }

    /**
     * This always sets the "type" extra, so a screen started here shows only that subject's
     * questions.
     */
    public static void start(@NonNull Context context, @NonNull SubjectType subjectType) {
        Intent intent = IntentUtil.getIntent(context, MyCollectActivity.class);
        intent.putExtra("type", subjectType);
        context.startActivity(intent);
    }
}
