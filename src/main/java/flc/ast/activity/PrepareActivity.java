/*
 * Sets up the exam-preparation screen for the subject in prepareSubjectType and labels it with the
 * car type saved under "carType". Starting the exam passes the subject to
 * DriveDataManager.simulateTestIdx, together with a ResultCallback built on this activity. For
 * subject one, it also passes the saved car type.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.valtaza.drivetest.lib.model.DriveDataManager;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.SubjectType;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPrepareBinding;

import app.drivetest.prepare.ResultCallback;

/**
 * 预习试卷
 */
public class PrepareActivity extends BaseAc<ActivityPrepareBinding> {

    /**
     * Must be set before the activity opens; a switch on a null enum throws a
     * NullPointerException.
     */
    public static SubjectType prepareSubjectType;

    @Override
    public int onCreate() {
        return R.layout.activity_prepare;
    }

    @Override
    public void initData() {
        // Only C1, B2 and A1 change the label; any other DriveType leaves the layout's text.
        // valueOf throws if no valid name was saved.
        switch (DriveType.valueOf(SPUtils.getInstance("").getString("carType"))) {
            case C1://小车
                mDataBinding.tvCarType.setText(R.string.small_car);
                break;
            case B2://货车
                mDataBinding.tvCarType.setText(R.string.truck);
                break;
            case A1://客班车
                mDataBinding.tvCarType.setText(R.string.passenger_car);
                break;
        }
        // Only SUBJECT_4 and SUBJECT_1 fill the three info lines; any other subject keeps the
        // layout's defaults.
        switch (prepareSubjectType) {
            case SUBJECT_4:
                mDataBinding.tvQuesInfo.setText(R.string.subject_four_text1);
                mDataBinding.tvScore.setText(R.string.subject_four_text2);
                mDataBinding.tvPass.setText(R.string.subject_four_text3);
                break;
            case SUBJECT_1:
                mDataBinding.tvQuesInfo.setText(R.string.subject_one_text1);
                mDataBinding.tvScore.setText(R.string.subject_one_text2);
                mDataBinding.tvPass.setText(R.string.subject_one_text3);
                break;
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvRecord.setOnClickListener(this);
        mDataBinding.ivStartExam.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other id goes to super.onClick; ivStartExam and tvRecord are handled in
        // onClickCallback.
        if (v.getId() == R.id.ivPrepareBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivStartExam:
                switch (prepareSubjectType) {
                    case SUBJECT_4:
                        // Subject four passes null in place of a car type, so the stored choice
                        // plays no part; its callback gets 1, where subject one gets 0.
                        DriveDataManager.getInstance().simulateTestIdx(prepareSubjectType, null, new ResultCallback(this, 1));
                        break;
                    case SUBJECT_1:
                        DriveDataManager.getInstance().simulateTestIdx(prepareSubjectType, DriveType.valueOf(SPUtils.getInstance("").getString("carType")), new ResultCallback(this, 0));
                        break;
                }
                break;
            case R.id.tvRecord:
                startActivity(RecordActivity.class);
                break;
        }
    }
}
