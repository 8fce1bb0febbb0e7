package com.google.android.gms.ads;

/**
 * Stand-in for AdMob's error for an ad that could not be loaded.
 */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
