/*
 * Bundles several deferred actions behind one Runnable, chosen by caseIndex, with target and arg
 * as untyped inputs that each case casts. Case 0 opens the answer screen with unanswered questions
 * from HomeQuesCallback. Case 1 sets an activity window's soft input mode. Case 2 dispatches a
 * queued job under a temporary thread name. Every other index shows the interstitial ad held by an
 * InterstitialAdHolder.
 */
package drivetest.callback;

import check.NullChecks;

import android.app.Activity;
import android.view.Window;

import com.blankj.utilcode.util.SPUtils;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.valtaza.drivetest.lib.model.bean.DriveQuesIdx;
import com.valtaza.drivetest.lib.model.constant.DriveType;
import com.valtaza.drivetest.lib.model.constant.EnterAqType;
import com.valtaza.drivetest.lib.ui.AnswerQuesActivity;

import task.SwitchTask;

import flc.ast.R;
import flc.ast.fragment.HomeFragment;

import job.QueuedJob;

import java.util.List;

import session.AnswerQuesSessionHolder;

import ksad.InterstitialAdHolder;

/**
 * 按 caseIndex 分派执行的任务
 */
public final class DelayedQuesTask implements Runnable {
    public final int caseIndex;
    public final Object target;
    public final Object arg;

    public DelayedQuesTask(int caseIndex, Object target, Object arg) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0: {
                // Case 0 expects target to be a HomeQuesCallback and arg to be the filtered
                // question list posted by its case 3.
                HomeFragment homeFragment = ((HomeQuesCallback) target).fragment;
                homeFragment.dismissDialog();
                // The title joins the subject prefix, the carType value from the default SPUtils
                // store and the undone-questions label; DriveType.valueOf throws if carType is
                // missing or is not a constant name.
                AnswerQuesSessionHolder.getInstance().setData(
                        HomeFragment.getSubjectPrefix(homeFragment) + DriveType.valueOf(SPUtils.getInstance("").getString("carType")) + homeFragment.getString(R.string.undone_ques),
                        (List<DriveQuesIdx>) arg, EnterAqType.EXERCISE);
                homeFragment.startActivity(AnswerQuesActivity.class);
                break;
            }
            case 1: {
                // Here target carries the mode as a boxed Integer and arg the Activity; any
                // exception, a bad cast included, is swallowed.
                try {
                    Window window = ((Activity) arg).getWindow();
                    if (window != null) {
                        window.setSoftInputMode((int) target);
                    }
                } catch (Exception ignored) {
                }
                break;
            }
            case 2: {
                Thread currentThread = Thread.currentThread();
                NullChecks.checkNotNullExpr(currentThread, "currentThread");
                // The thread is renamed to arg only for the dispatch, and finally restores the old
                // name even if dispatch throws.
                String oldName = currentThread.getName();
                currentThread.setName((String) arg);
                try {
                    // target must be a SwitchTask whose payload is a QueuedJob, which is passed to
                    // that job's own dispatcher.
                    QueuedJob job = (QueuedJob) ((SwitchTask) target).payload;
                    job.dispatcher.dispatch(job);
                } finally {
                    currentThread.setName(oldName);
                }
                break;
            }
            default: {
                Activity activity = (Activity) arg;
                InterstitialAdHolder holder = (InterstitialAdHolder) target;
                // Nothing is shown until the holder has an ad; sound is enabled exactly when the
                // holder is not muted.
                if (null != holder.interstitialAd) {
                    boolean videoSoundEnable = !holder.isMuted();
                    KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().videoSoundEnable(videoSoundEnable).build();
                    holder.interstitialAd.showInterstitialAd(activity, config);
                }
                break;
            }
        }
    }

    /**
     * Takes the same three values in the order arg, target, caseIndex.
     */
    public DelayedQuesTask(Object arg, Object target, int caseIndex, boolean argFirst) {
        this.caseIndex = caseIndex;
        this.arg = arg;
        this.target = target;
    }
}
