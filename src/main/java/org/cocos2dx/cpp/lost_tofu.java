/*
 * Broadcast receiver whose onReceive is empty, so any intent delivered to it is ignored.
 */
package org.cocos2dx.cpp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class lost_tofu extends BroadcastReceiver {
    public lost_tofu() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
