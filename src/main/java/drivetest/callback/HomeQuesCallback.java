/*
 * Handles question lists delivered to the home (subject one) fragment, with caseIndex picking the
 * action. Cases 0, 1, 2 and 4 store the list in AnswerQuesSessionHolder as an exercise session
 * with a title and open AnswerQuesActivity. Case 3 removes already answered questions and hands
 * the rest to a delayed DelayedQuesTask. Any other index updates the progress bar and answered
 * count from the subject-one total.
 */
package drivetest.callback;

import android.os.Handler;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.drivetest.lib.model.DriveAnsweredQuesManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

import flc.ast.R;
import flc.ast.databinding.FragmentHomeBinding;
import flc.ast.fragment.HomeFragment;

import java.util.List;

import session.AnswerQuesSessionHolder;

import stark.common.basic.inf.IRetCallback;

public final class HomeQuesCallback implements IRetCallback {
    /**
     * Selects the branch in onResult; its numbering differs from FourQuesCallback, where
     * single-choice is case 1 rather than 0.
     */
    public final int caseIndex;
    public final HomeFragment fragment;

    public HomeQuesCallback(HomeFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public void onResult(Object o) {
        switch (caseIndex) {
            case 0: {
                // o is cast without a check and must be a List of DriveQuesIdx.
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // The title joins the fragment's subject prefix, the stored car type and the
                // single-choice label; DriveType.valueOf throws if carType is missing or unknown.
                AnswerQuesSessionHolder.getInstance().setData(
                        HomeFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.single_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 1: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow, with the picture-question label.
                AnswerQuesSessionHolder.getInstance().setData(
                        HomeFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.img_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 2: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow, with the true-or-false label.
                AnswerQuesSessionHolder.getInstance().setData(
                        HomeFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.judge_ques),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 3: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // removeAll uses DriveQuesIdx equality and edits the delivered list in place; a
                // null answered list keeps every question.
                List<DriveQuesIdx> ansList = DriveAnsweredQuesManager.getInstance().getQuesIdxList();
                if (ansList != null) {
                    driveQuesIdxList.removeAll(ansList);
                }
                // DelayedQuesTask case 0 runs 500 ms later on this thread's looper. It dismisses
                // the fragment's dialog and opens the undone-question session with this filtered
                // list.
                new Handler().postDelayed(new DelayedQuesTask(0, this, driveQuesIdxList), 500);
                break;
            }
            case 4: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // Same flow as cases 0 to 2, with the order-practice label.
                AnswerQuesSessionHolder.getInstance().setData(
                        HomeFragment.getSubjectPrefix(fragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + fragment.getString(R.string.order_practice),
                        driveQuesIdxList, EnterAqType.EXERCISE);
                fragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            default: {
                List<DriveQuesIdx> driveQuesIdxList = (List<DriveQuesIdx>) o;
                // The numerator is the stored subject-one answered count; the delivered list only
                // gives the total.
                int probCount = DriveAnsweredQuesManager.getInstance().getSubject1AnsweredQuesCount();
                // Null or empty shows 0/0 and zero progress, which avoids a division by zero. For
                // example, 40 answered out of 1200 shows 40*100/1200 = 3 after integer truncation,
                // with the label 40/1200.
                if (driveQuesIdxList == null || driveQuesIdxList.size() == 0) {
                    ((FragmentHomeBinding) fragment.mDataBinding).progressBar.setProgress(0, 1000);
                    ((FragmentHomeBinding) fragment.mDataBinding).tvAnsweredCount.setText("0/0");
                } else {
                    ((FragmentHomeBinding) fragment.mDataBinding).progressBar.setProgress(probCount * 100 / driveQuesIdxList.size(), 1000);
                    ((FragmentHomeBinding) fragment.mDataBinding).tvAnsweredCount.setText(probCount + "/" + driveQuesIdxList.size());
                }
                break;
            }
        }
    }
}
