// A plain stand-in for the ad SDK's AdShowUtils (com.fenghuajueli.lib_ad), written here; not the library.
// No ad ever loads: the splash hands over at once and a reward ad reports a load error.
package com.fenghuajueli.lib_ad;

import android.app.Activity;
import android.widget.FrameLayout;

public class AdShowUtils {

    private static final AdShowUtils INSTANCE = new AdShowUtils();

    public interface SplashAdListener {
        void jumpToMainScene();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int code, String msg);

        void onSkippedVideo();

        void onAdLoadError();
    }

    public static AdShowUtils getInstance() {
        return INSTANCE;
    }

    public void loadSplashAd(Activity activity, FrameLayout container, SplashAdListener listener) {
        listener.jumpToMainScene();
    }

    public void loadBannerAd(Activity activity, String key, FrameLayout container) {
    }

    public void destroyBanner(String key) {
    }

    public String getChapinAdKey(String name) {
        return name;
    }

    public void loadChapinAD(Activity activity, String key) {
    }

    public void destoryChapinAd(String key) {
    }

    public void loadRewardVideoAd(Activity activity, RewardAdInteractionListener listener) {
        listener.onAdLoadError();
    }
}
