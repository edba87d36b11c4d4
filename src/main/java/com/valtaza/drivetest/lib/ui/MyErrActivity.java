/*
 * Wrong-answer screen built on BaseCollectErrActivity and backed by DriveErrManager. The "type"
 * extra picks one subject, and without it the whole error list is used. The practice button stores
 * the list in AnswerQuesSessionHolder under the my_err title in EXERCISE mode and opens
 * AnswerQuesActivity. clearData removes the same list through the manager.
 */
package com.valtaza.drivetest.lib.ui;

import session.AnswerQuesSessionHolder;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.valtaza.drivetest.lib.R;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import java.util.List;

import stark.common.basic.utils.IntentUtil;

public class MyErrActivity extends BaseCollectErrActivity {
    /**
     * The list is null before loading, with no intent, or after clearData, and each of these gives
     * a count of 0.
     */
    private List<DriveQuesIdx> mQuesIdxList;

    @Override
    public void initView() {
        // Loading first lets the base class's later setup see the loaded list.
        initMyData();
        super.initView();
    }

    private void initMyData() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        SubjectType subjectType = null;
        if (intent.hasExtra("type")) {
            subjectType = (SubjectType) intent.getSerializableExtra("type");
        }

        // A missing or null type loads every stored wrong question.
        if (subjectType == null) {
            mQuesIdxList = DriveErrManager.getInstance().getQuesIdxList();
        } else {
            mQuesIdxList = DriveErrManager.getInstance().getQuesIdxListBy(subjectType);
        }
    }

    @Override
    public String getTopTitle() {
        return getString(R.string.my_err);
    }

    @Override
    public String getNoDataText() {
        return getString(R.string.no_err_ques_hint);
    }

    @Override
    public String getGoText() {
        return getString(R.string.practice_err);
    }

    @Override
    public String getClearContent() {
        return getString(R.string.clear_err_tip);
    }

    @Override
    public void clickGo() {
        String entryStr = getString(R.string.my_err);
        // Practice starts from whatever list is held now, filtered or not.
        AnswerQuesSessionHolder.getInstance().setData(entryStr, mQuesIdxList, EnterAqType.EXERCISE);
        startActivity(AnswerQuesActivity.class);
    }

    @Override
    public void clearData() {
        DriveErrManager.getInstance().del(mQuesIdxList);
        // After deletion the local list is dropped so the screen reports zero on its next refresh.
        mQuesIdxList = null;
    }

    @Override
    public int getDataCount() {
        return mQuesIdxList == null ? 0 : mQuesIdxList.size();
    }

    /**
     * The subject type is required here and is stored as a Serializable under "type".
     */
    public static void start(@NonNull Context context, @NonNull SubjectType subjectType) {
        Intent intent = IntentUtil.getIntent(context, MyErrActivity.class);
        intent.putExtra("type", subjectType);
        context.startActivity(intent);
    }
}
