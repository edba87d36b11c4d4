/*
 * Starts one of two subject-one exercise sessions from the mine fragment and opens
 * AnswerQuesActivity. Case 0 and every other index each pair a fixed title with a sample size: 300
 * for case 0 and 500 otherwise. A non-empty list is passed through QuestionSampler.sample before
 * it is stored in AnswerQuesSessionHolder.
 */
package drivetest.callback;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

import flc.ast.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

import ques.QuestionSampler;

import session.AnswerQuesSessionHolder;

import stark.common.basic.inf.IRetCallback;

public final class MineQuesCallback implements IRetCallback {
    public final int caseIndex;
    public final MineFragment fragment;

    public MineQuesCallback(MineFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        switch (caseIndex) {
            // The subject part of the title is a literal here, not a fragment prefix as in the
            // home and four callbacks.
            case 0: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // A null or empty list skips sampling and is stored as received; the activity is
                // still started.
                if (null == driveQuesIdxList || 0 == driveQuesIdxList.size()) {
                    AnswerQuesSessionHolder.getInstance().setData(
                            "科目1" + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + "难题攻克",
                            driveQuesIdxList, EnterAqType.EXERCISE);
                } else {
                    // The ArrayList returned by QuestionSampler.sample with 300 is stored in place
                    // of the delivered list.
                    ArrayList<DriveQuesIdx> list = QuestionSampler.sample(driveQuesIdxList, 300);
                    AnswerQuesSessionHolder.getInstance().setData(
                            "科目1" + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + "难题攻克",
                            list, EnterAqType.EXERCISE);
                }
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            default: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same empty-list rule as case 0: no sampling, and the list is stored as received.
                if (null == driveQuesIdxList || 0 == driveQuesIdxList.size()) {
                    AnswerQuesSessionHolder.getInstance().setData(
                            "科目1" + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + "精简500题",
                            driveQuesIdxList, EnterAqType.EXERCISE);
                } else {
                    // The sample size here is 500, matching the title used in this branch.
                    ArrayList<DriveQuesIdx> list = QuestionSampler.sample(driveQuesIdxList, 500);
                    AnswerQuesSessionHolder.getInstance().setData(
                            "科目1" + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + "精简500题",
                            list, EnterAqType.EXERCISE);
                }
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
        }
    }
}
