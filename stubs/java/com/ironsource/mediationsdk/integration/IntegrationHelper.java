package com.ironsource.mediationsdk.integration;

import android.app.Activity;

/**
 * Stand-in for IronSource's integration check; there are no adapters to check here.
 */
public class IntegrationHelper {

    public static void validateIntegration(Activity activity) {
    }
}
