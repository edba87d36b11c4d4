/*
 * Collects a gender and a car type, then opens HomeActivity. The two booleans gate the enter
 * button: each becomes true on the first tap in its group and never goes back to false. The car
 * choice is written to preferences under "carType" as soon as it is tapped, while the gender is
 * kept only in the view state. On confirm, "hasWriteInformation" is set to true before the screen
 * leaves.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.drivetest.lib.model.constant.DriveType;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityWriteInformationBinding;

/**
 * 编辑信息
 */
public class WriteInformationActivity extends BaseAc<ActivityWriteInformationBinding> {

    /**
     * Both start false in initView, and tvEnter refuses to continue until each is true.
     */
    private boolean selectGender, selectCar;

    @Override
    public int onCreate() {
        return R.layout.activity_write_information;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        selectGender = false;
        selectCar = false;
        mDataBinding.llMan.setOnClickListener(this);
        mDataBinding.llWoman.setOnClickListener(this);
        mDataBinding.tvCar.setOnClickListener(this);
        mDataBinding.tvGoodsCar.setOnClickListener(this);
        mDataBinding.tvBus.setOnClickListener(this);
        mDataBinding.tvEnter.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llMan:
                selectGender = true;
                // Clearing both options first makes the two gender choices mutually exclusive.
                initSexControl();
                mDataBinding.ivMan.setSelected(true);
                mDataBinding.ivManCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.llWoman:
                selectGender = true;
                initSexControl();
                mDataBinding.ivWoman.setSelected(true);
                mDataBinding.ivWomanCheck.setVisibility(View.VISIBLE);
                break;
            case R.id.tvCar:
                selectCar = true;
                // Stored right away, so a later tap on another car type overwrites it; other
                // screens read this name back with DriveType.valueOf.
                SPUtils.getInstance("").put("carType", DriveType.C1.name());
                initCarControl();
                mDataBinding.tvCar.setSelected(true);
                break;
            case R.id.tvGoodsCar:
                selectCar = true;
                SPUtils.getInstance("").put("carType", DriveType.B2.name());
                initCarControl();
                mDataBinding.tvGoodsCar.setSelected(true);
                break;
            case R.id.tvBus:
                selectCar = true;
                SPUtils.getInstance("").put("carType", DriveType.A1.name());
                initCarControl();
                mDataBinding.tvBus.setSelected(true);
                break;
            // tvEnter has no case here and reaches super.onClick; it is handled in
            // onClickCallback.
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvEnter) {
            // Gender is checked first, so when neither choice has been made, only the gender
            // prompt shows.
            if (!selectGender) {
                ToastUtils.showShort(R.string.please_select_gender);
            } else if (!selectCar) {
                ToastUtils.showShort(R.string.please_select_car);
            } else {
                // Written only after both checks pass; "carType" has already been stored by the
                // car tap.
                SPUtils.getInstance("").put("hasWriteInformation", true);
                startActivity(HomeActivity.class);
                finish();
            }
        }
    }

    /**
     * Deselects all three car options so that only the one selected after this call stays
     * highlighted.
     */
    private void initCarControl() {
        mDataBinding.tvCar.setSelected(false);
        mDataBinding.tvGoodsCar.setSelected(false);
        mDataBinding.tvBus.setSelected(false);
    }

    /**
     * Also hides both check marks, because their visibility is set apart from the selected state.
     */
    private void initSexControl() {
        mDataBinding.ivMan.setSelected(false);
        mDataBinding.ivManCheck.setVisibility(View.INVISIBLE);
        mDataBinding.ivWoman.setSelected(false);
        mDataBinding.ivWomanCheck.setVisibility(View.INVISIBLE);
    }
}
