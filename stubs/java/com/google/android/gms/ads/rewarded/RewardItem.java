package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for AdMob's reward, handed to the reward listener; the project reads nothing of it.
 */
public class RewardItem {
}
