/*
 * Receives reward video events for an ad loaded by RewardVideoAdListener and reports back through
 * the owner's stat callback in two ways. On close it sends a general notification through
 * AdHelper. When the video plays to its end it makes a direct reward call. Skip, bar click, show
 * and error are only logged.
 */
package ad.listener;

import adutil.AdHelper;

import android.os.Bundle;

import com.blankj.utilcode.util.LogUtils;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import stark.common.basic.event.IEventStat;

/**
 * Reacts to reward video events. Every event is logged through LogUtils.d, and close and complete also
 * reach the owner's stat callback.
 */
public final class RewardAdInteraction implements TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Supplies the stat callback and manager; the same owner is shared by every event of this ad.
     */
    public final RewardVideoAdListener owner;

    public RewardAdInteraction(RewardVideoAdListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdVideoBarClick() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdVideoBarClick: ");
    }

    @Override
    public void onAdShow() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdShow: ");
    }

    @Override
    public void onSkippedVideo() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onSkippedVideo: ");
    }

    @Override
    public void onAdClose() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onAdClose: ");
        owner.manager.getClass();
        AdHelper.notifyStatCallback(owner.statCallback);
    }

    @Override
    public void onVideoComplete() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoComplete: ");
        IEventStat.IStatEventCallback statCallback = owner.statCallback;
        // The reward is given only if the stat callback also implements IStatEventRewardCallback;
        // a plain callback gets nothing, and null fails instanceof, so no null check is needed.
        if (statCallback instanceof IEventStat.IStatEventRewardCallback) {
            IEventStat.IStatEventRewardCallback rewardCallback = (IEventStat.IStatEventRewardCallback) statCallback;
            // The reward is signalled on video completion with the value 1, not from
            // onRewardVerify or onRewardArrived.
            rewardCallback.onStatRewardCb(1);
        }
    }

    @Override
    public void onVideoError() {
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onVideoError: ");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errCode, String errMsg) {
        // The verify result, amount, name and error are only logged. A failed verification does
        // not hold back the reward call made in onVideoComplete.
        LogUtils.d("BDADManager:", "RewardAdInteractionListener --> onRewardVerify: " +
                "verify:" + rewardVerify +
                " amount:" + rewardAmount +
                " name:" + rewardName +
                " errorCode:" + errCode +
                " errorMsg:" + errMsg);
    }

    /**
     * Left empty, so reward arrival has no effect here.
     */
    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        
    }
}
