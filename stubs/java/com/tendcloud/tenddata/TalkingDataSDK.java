package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Stand-in for the TalkingData analytics SDK: events go to the log instead of a server.
 */
public class TalkingDataSDK {

    public static void onEvent(Context context, String eventId, double eventValue, Map<String, Object> params) {
        Log.i("TalkingData", eventId + " " + params);
    }

    /**
     * The device's advertising id comes from the phone maker's service, which is not here.
     */
    public static void getOAID(Context context) {
    }
}
