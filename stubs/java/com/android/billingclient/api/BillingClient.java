package com.android.billingclient.api;

import android.app.Activity;
import android.util.Log;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the store's billing client, in its smallest shape. There is no store here, so
 * every purchase is answered unpaid (USER_CANCELED, nothing bought).
 */
public class BillingClient {

    public static final int OK = 0;
    public static final int USER_CANCELED = 1;

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int responseCode, List<String> products);
    }

    private final PurchasesUpdatedListener listener;

    public BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * Asks the store to sell product; the answer goes to the listener.
     */
    public void launchBillingFlow(Activity activity, String product) {
        Log.i("BillingClient", "purchase " + product + ": unpaid");
        listener.onPurchasesUpdated(USER_CANCELED, Collections.emptyList());
    }
}
