package com.google.android.gms.ads;

/**
 * Stand-in for what AdMob's full-screen ads share: a show runs the callback as a person who sees
 * the ad through and closes it would.
 */
public abstract class FullScreenAd {

    private FullScreenContentCallback callback = new FullScreenContentCallback() {
    };

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Shows the ad; whileShown runs after the impression, before the ad is dismissed.
     */
    protected void present(Runnable whileShown) {
        callback.onAdShowedFullScreenContent();
        callback.onAdImpression();
        whileShown.run();
        callback.onAdDismissedFullScreenContent();
    }
}
