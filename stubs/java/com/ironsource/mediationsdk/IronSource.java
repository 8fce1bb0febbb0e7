/*
 * Serves ads from static state that init sets, and calls each listener inside the call that
 * triggers it, unlike the real SDK, which answers later.
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Set;

/**
 * Stand-in for the IronSource mediation SDK, with no ad network behind it. After init with an app
 * key the units named there are served: rewarded video and offerwall are available, and an
 * interstitial is ready once it is loaded. Each show runs its listener as a person who sees the ad
 * through would, and an interstitial is used up by its show. With an empty key nothing is ready.
 */
public class IronSource {

    public enum AD_UNIT {REWARDED_VIDEO, INTERSTITIAL, OFFERWALL, BANNER}

    private static String appKey = "";
    private static final Set<AD_UNIT> adUnits = EnumSet.noneOf(AD_UNIT.class);
    private static boolean interstitialLoaded = false;

    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static OfferwallListener offerwallListener;

    /**
     * Never sends onRewardedVideoAvailabilityChanged or onOfferwallAvailable, which the real SDK
     * sends as availability changes.
     */
    public static void init(Activity activity, String appKey, AD_UNIT... adUnits) {
        IronSource.appKey = appKey;
        IronSource.adUnits.addAll(Arrays.asList(adUnits));
    }

    private static boolean served(AD_UNIT adUnit) {
        return appKey != null && !appKey.isEmpty() && adUnits.contains(adUnit);
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void setOfferwallListener(OfferwallListener listener) {
        offerwallListener = listener;
    }

    /**
     * This and the lifecycle hooks below do nothing here, while the real SDK acts on them.
     */
    public static void shouldTrackNetworkState(Context context, boolean track) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    /**
     * Readiness rests only on the key and units given to init, and no network is asked.
     */
    public static void loadInterstitial() {
        if (served(AD_UNIT.INTERSTITIAL)) {
            interstitialLoaded = true;
            interstitialListener.onInterstitialAdReady();
        } else {
            interstitialListener.onInterstitialAdLoadFailed(new IronSourceError());
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialLoaded && served(AD_UNIT.INTERSTITIAL);
    }

    public static void showInterstitial(String placementName) {
        if (!isInterstitialReady()) {
            interstitialListener.onInterstitialAdShowFailed(new IronSourceError());
            return;
        }
        interstitialLoaded = false;
        interstitialListener.onInterstitialAdOpened();
        interstitialListener.onInterstitialAdShowSucceeded();
        interstitialListener.onInterstitialAdClosed();
    }

    public static boolean isRewardedVideoAvailable() {
        return served(AD_UNIT.REWARDED_VIDEO);
    }

    public static void showRewardedVideo(String placementName) {
        if (!isRewardedVideoAvailable()) {
            rewardedVideoListener.onRewardedVideoAdShowFailed(new IronSourceError());
            return;
        }
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdRewarded(new Placement());
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static boolean isOfferwallAvailable() {
        return served(AD_UNIT.OFFERWALL);
    }

    public static void showOfferwall(String placementName) {
        if (!isOfferwallAvailable()) {
            offerwallListener.onOfferwallShowFailed(new IronSourceError());
            return;
        }
        offerwallListener.onOfferwallOpened();
        offerwallListener.onOfferwallClosed();
    }
}
