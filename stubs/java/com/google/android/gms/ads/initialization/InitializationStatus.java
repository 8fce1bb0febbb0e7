package com.google.android.gms.ads.initialization;

/**
 * Stand-in for AdMob's initialization status; it carries nothing.
 */
public class InitializationStatus {
}
