/*
 * Handles question lists delivered to the subject-four fragment, with caseIndex picking the
 * action. Cases 0 to 3 and 5 store the list in AnswerQuesSessionHolder as an exercise session with
 * a title and open AnswerQuesActivity. Case 4 removes already answered questions and posts the
 * rest after a delay. Any other index updates the progress bar and answered count. Titles are
 * built from the fragment's subject prefix, the carType value saved in the default SPUtils store
 * and a string resource naming the question kind.
 */
package drivetest.callback;

import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

import task.SwitchRunnable;

import flc.ast.R;
import flc.ast.databinding.FragmentFourBinding;
import flc.ast.fragment.FourFragment;

import java.util.List;

import session.AnswerQuesSessionHolder;

import stark.common.basic.inf.IRetCallback;

public final class FourQuesCallback implements IRetCallback {
    /**
     * Selects the branch in onResult; it is final, so each instance handles one kind of result for
     * its whole life.
     */
    public final int caseIndex;
    public final FourFragment fragment;

    public FourQuesCallback(FourFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        switch (caseIndex) {
            case 0: {
                // The result is cast without a check, so o must be a List of DriveQuesIdx.
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // DriveType.valueOf throws if carType is absent or is not a DriveType name, and
                // then the activity is never started.
                AnswerQuesSessionHolder.getInstance().setData(
                        FourFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.multi_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 1: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow as case 0, with the single-choice label in the title.
                AnswerQuesSessionHolder.getInstance().setData(
                        FourFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.single_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 2: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow, with the picture-question label in the title.
                AnswerQuesSessionHolder.getInstance().setData(
                        FourFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.img_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 3: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow, with the true-or-false label in the title.
                AnswerQuesSessionHolder.getInstance().setData(
                        FourFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.judge_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 4: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Answered questions come from DriveAnsweredQuesManager; removeAll uses
                // DriveQuesIdx equality and changes the delivered list in place, so that list must
                // be mutable.
                List<DriveQuesIdx> ansList = DriveAnsweredQuesManager.getInstance().getQuesIdxList();
                // A null answered list removes nothing, so every delivered question is kept.
                if (ansList != null) {
                    driveQuesIdxList.removeAll(ansList);
                }
                // SwitchRunnable case 1 receives this callback and the filtered list 500 ms later.
                // The no-argument Handler binds to the calling thread's looper, so onResult must
                // run on a thread that has one.
                new Handler().postDelayed(new SwitchRunnable(1, this, driveQuesIdxList), 500);
                break;
            }
            case 5: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow as the first cases, with the order-practice label in the title.
                AnswerQuesSessionHolder.getInstance().setData(
                        FourFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.order_practice),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            default: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // The answered count is the stored subject-four total; only the denominator comes
                // from the delivered list.
                int probCount = DriveAnsweredQuesManager.getInstance().getSubject4AnsweredQuesCount();
                // A null or empty list shows 0/0 and an empty bar instead of dividing by zero.
                // Otherwise progress is an integer percentage: 150 answered out of 600 gives
                // 150*100/600 = 25, and 1 out of 3 truncates to 33. The label shows the raw
                // numbers, such as 150/600.
                if (driveQuesIdxList == null || driveQuesIdxList.size() == 0) {
                    ((FragmentFourBinding) fragment.mDataBinding).progressBar.setProgress(0, 1000);
                    ((FragmentFourBinding) fragment.mDataBinding).tvAnsweredCount.setText("0/0");
                } else {
                    ((FragmentFourBinding) fragment.mDataBinding).progressBar.setProgress(probCount * 100 / driveQuesIdxList.size(), 1000);
                    ((FragmentFourBinding) fragment.mDataBinding).tvAnsweredCount.setText(probCount + "/" + driveQuesIdxList.size());
                }
                break;
            }
        }
    }
}
