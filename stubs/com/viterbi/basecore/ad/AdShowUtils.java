// Stand-in for the maker's ad SDK, not rebuilt: it never has an ad, so it answers onAdLoadError.
package com.viterbi.basecore.ad;

import android.app.Activity;

public class AdShowUtils {
    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }

    public interface RewardAdInteractionListener {
        void onAdLoadError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onVideoComplete();

        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();
    }
}
