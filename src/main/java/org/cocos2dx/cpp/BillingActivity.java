package org.cocos2dx.cpp;

import android.util.Log;

import com.android.billingclient.api.BillingClient;

import java.util.List;

/**
 * Activity that sells the game's items through the store's billing client. Item type n is the
 * product "item_n", and a completed purchase of it reaches the game as Game.BorrowBuyItem(n).
 */
public class BillingActivity extends AdsActivity implements BillingClient.PurchasesUpdatedListener {

    private static final String ITEM_PREFIX = "item_";

    private BillingClient billingClient;

    /**
     * Sets up the billing client for this activity; called from Game.onCreate.
     */
    public void init() {
        billingClient = new BillingClient(this);
    }

    /**
     * Starts the purchase of item type; the store answers in onPurchasesUpdated.
     */
    public void buyItem(int type) {
        Log.e("fff", "#####buyItem = " + type);
        billingClient.launchBillingFlow(this, ITEM_PREFIX + type);
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<String> products) {
        if (responseCode != BillingClient.OK) {
            return;
        }
        for (String product : products) {
            Game.BorrowBuyItem(Integer.parseInt(product.substring(ITEM_PREFIX.length())));
        }
    }
}
