/*
 * Shows either the saved wrong-answer questions or the collected questions for one subject, with a
 * tab for each, and starts a practice session over the shown list. A tab click loads that tab's
 * list from its manager into mDriveLists, records which tab is active in flag, and switches
 * between the empty message and the count panel. The clean dialog and the start button both read
 * mDriveLists and flag, so they act on whichever tab was picked last. initData simulates a tap on
 * the error tab, so that tab is loaded first.
 */
package flc.ast.activity;

import session.AnswerQuesSessionHolder;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.drivetest.lib.model.DriveCollectManager;
import com.valtaza.drivetest.lib.model.DriveErrManager;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityErrorOrCollectionBinding;
import flc.ast.dialog.CleanDialog;

import java.util.List;

/**
 * 错题或收藏模块
 */
public class ErrorOrCollectionActivity extends BaseAc<ActivityErrorOrCollectionBinding> {

    /**
     * Both static fields are only read in this class and need values before the activity opens,
     * since they feed the list queries and the session title.
     */
    public static String errorOrCollectionSubjectName;
    public static SubjectType errorOrCollectionType;
    /**
     * Holds 1 after the error tab is tapped and 2 after the collection tab; it stays 0 until
     * either is tapped.
     */
    private int flag;
    private List<DriveQuesIdx> mDriveLists;

    @Override
    public int onCreate() {
        return R.layout.activity_error_or_collection;
    }

    /**
     * Clears both tab highlights so that only the tab selected right after this call stays
     * highlighted.
     */
    private void initControl() {
        mDataBinding.tvError.setSelected(false);
        mDataBinding.tvCollection.setSelected(false);
    }

    @Override
    public void initData() {
        // Works only if initView has already attached the listener; otherwise the simulated click
        // does nothing.
        mDataBinding.tvError.performClick();
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvError.setOnClickListener(this);
        mDataBinding.tvCollection.setOnClickListener(this);
        mDataBinding.ivClean.setOnClickListener(this);
        mDataBinding.ivStart.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivErrCollBack:
                finish();
                break;
            case R.id.tvError:
                flag = 1;
                initControl();
                mDataBinding.tvError.setSelected(true);
                mDriveLists = DriveErrManager.getInstance().getQuesIdxListBy(errorOrCollectionType);
                if (mDriveLists == null || mDriveLists.size() == 0) {
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.tvEmpty.setText(R.string.no_error);
                    mDataBinding.llContent.setVisibility(View.GONE);
                    mDataBinding.ivClean.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvEmpty.setVisibility(View.GONE);
                    mDataBinding.llContent.setVisibility(View.VISIBLE);
                    mDataBinding.ivClean.setVisibility(View.VISIBLE);
                    mDataBinding.ivStart.setImageResource(R.drawable.ic_start_error);
                    // Appending "" turns the count into text; an int passed alone would make
                    // setText treat it as a resource id. Seven saved questions show as "7".
                    mDataBinding.tvCount.setText(mDriveLists.size() + "");
                }
                break;
            case R.id.tvCollection:
                flag = 2;
                initControl();
                mDataBinding.tvCollection.setSelected(true);
                mDriveLists = DriveCollectManager.getInstance().getQuesIdxListBy(errorOrCollectionType);
                if (mDriveLists == null || mDriveLists.size() == 0) {
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.tvEmpty.setText(R.string.no_collect);
                    mDataBinding.llContent.setVisibility(View.GONE);
                    mDataBinding.ivClean.setVisibility(View.GONE);
                } else {
                    mDataBinding.tvEmpty.setVisibility(View.GONE);
                    mDataBinding.llContent.setVisibility(View.VISIBLE);
                    mDataBinding.ivClean.setVisibility(View.VISIBLE);
                    mDataBinding.ivStart.setImageResource(R.drawable.ic_start_favorite);
                    mDataBinding.tvCount.setText(mDriveLists.size() + "");
                }
                break;
            case R.id.ivClean:
                // The clean icon is hidden whenever the list is null or empty, so this dialog only
                // opens over a loaded, non-empty list.
                CleanDialog cleanDialog = new CleanDialog(mContext);
                cleanDialog.setListener(() -> {
                    if (flag == 1) {
                        // Deletion has to come before clear(), because del receives this same list
                        // object and would get an empty list once it is cleared.
                        DriveErrManager.getInstance().del(mDriveLists);
                    } else {
                        DriveCollectManager.getInstance().del(mDriveLists);
                    }
                    mDriveLists.clear();
                    mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
                    mDataBinding.llContent.setVisibility(View.GONE);
                    mDataBinding.ivClean.setVisibility(View.GONE);
                    if (flag == 1) {
                        mDataBinding.tvEmpty.setText(R.string.no_error);
                    } else {
                        mDataBinding.tvEmpty.setText(R.string.no_collect);
                    }
                });
                // Any flag other than 1, including 2, takes the collection branches in the
                // listener above.
                cleanDialog.setFlag(flag);
                cleanDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        // ivStart has no case in onClick, so its tap falls through to super.onClick; this method
        // is where it is handled.
        if (view.getId() == R.id.ivStart) {
            if (flag == 1) {
                // The title joins the subject name, the string form of the saved car type and a
                // suffix. DriveType.valueOf throws if "carType" was never saved or holds a name
                // that is not a DriveType constant.
                AnswerQuesSessionHolder.getInstance().setData(errorOrCollectionSubjectName + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + getString(R.string.cuo_ti_lian_xi), mDriveLists, EnterAqType.EXERCISE);
            } else {
                AnswerQuesSessionHolder.getInstance().setData(errorOrCollectionSubjectName + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + getString(R.string.lian_xi_collect), mDriveLists, EnterAqType.EXERCISE);
            }
            startActivity(AnswerQuesActivity.class);
            // Closes this screen after starting the answer screen, so it is removed from the back
            // stack.
            finish();
        }
    }
}
