package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Stand-in for the cocos2d-x engine's helper: it keeps the activity that the engine works for.
 */
public class Cocos2dxHelper {

    private static Activity sActivity = null;

    public static void init(Activity activity) {
        sActivity = activity;
    }
}
