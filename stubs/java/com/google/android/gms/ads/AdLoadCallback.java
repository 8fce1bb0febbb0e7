package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for AdMob's load callback. Every method is empty by default.
 */
public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

    /**
     * Answers a load later on the main thread, as a load over the network does: a unit id that is
     * set fills with ad, an empty or null one fails.
     */
    public void answer(String adUnitId, AdT ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                onAdFailedToLoad(new LoadAdError(1, "Invalid ad unit id"));
            } else {
                onAdLoaded(ad);
            }
        });
    }
}
