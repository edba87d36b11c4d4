package task;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

/**
 * Runs the work picked by caseIndex. Case 1 renders the banner ad held in payload.
 */
public final class SwitchTask implements Runnable {
    public final int caseIndex;
    public final Object payload;

    public SwitchTask(int caseIndex, Object target, Object arg) {
        this.caseIndex = caseIndex;
        this.payload = arg;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 1:
                ((TTNativeExpressAd) payload).render();
                break;
        }
    }
}
