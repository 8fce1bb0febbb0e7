package com.ironsource.adapters.supersonicads;

/**
 * Stand-in for IronSource's offerwall settings: it keeps the client-side callbacks setting.
 */
public class SupersonicConfig {

    private static final SupersonicConfig configObj = new SupersonicConfig();

    private boolean clientSideCallbacks = false;

    public static SupersonicConfig getConfigObj() {
        return configObj;
    }

    public void setClientSideCallbacks(boolean status) {
        clientSideCallbacks = status;
    }
}
