package session;

import android.app.Activity;
import android.view.View;

import com.hjq.bar.OnTitleBarListener;
import com.valtaza.drivetest.lib.model.bean.AnswerQuesRecord;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.ui.BaseCollectErrActivity;
import com.valtaza.drivetest.lib.ui.TestRetActivity;

import java.util.List;

import stark.common.basic.utils.DialogUtil;

/**
 * The singleton holds the answer session's record. Built with (object, case) it is also the
 * listener of that object: 19 holds the question fragment, 20 and 22 close their screen on the
 * title bar's back, 21 clears a collect/error list after its confirm, 23 goes back from the test
 * result.
 */
public class AnswerQuesSessionHolder implements OnTitleBarListener, DialogUtil.OnConfirmListener {
    private static AnswerQuesSessionHolder sInstance;

    public final Object fragment;
    private final int caseIndex;
    private AnswerQuesRecord mRecord;

    public AnswerQuesSessionHolder(Object fragment, int caseIndex) {
        this.fragment = fragment;
        this.caseIndex = caseIndex;
    }

    public static synchronized AnswerQuesSessionHolder getInstance() {
        if (sInstance == null) {
            sInstance = new AnswerQuesSessionHolder(null, 0);
        }
        return sInstance;
    }

    public void setData(String name, List<DriveQuesIdx> list, EnterAqType type) {
        mRecord = new AnswerQuesRecord(name, list, type);
    }

    public AnswerQuesRecord getRecord() {
        return mRecord;
    }

    @Override
    public void onLeftClick(View v) {
        if (caseIndex == 20 || caseIndex == 22) {
            ((Activity) fragment).finish();
        } else if (caseIndex == 23) {
            ((TestRetActivity) fragment).onBackPressed();
        }
    }

    @Override
    public void onConfirm() {
        if (caseIndex == 21) {
            BaseCollectErrActivity activity = (BaseCollectErrActivity) fragment;
            activity.clearData();
            activity.updateViews();
        }
    }
}
