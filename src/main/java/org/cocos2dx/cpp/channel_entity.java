/*
 * Toast helper whose public show methods only log the message under the tag TToast; the duration
 * argument is not used and nothing appears on screen.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public final class channel_entity {

    private static Toast toast;

    /**
     * 获取Toast对象
     **/
    private static Toast getToast(Context context) {
        // With a null context the cached toast, possibly null, is returned; otherwise a new toast
        // from the application context replaces the cache.
        if (context == null) {
            return toast;
        }
        toast = Toast.makeText(context.getApplicationContext(), "", Toast.LENGTH_SHORT);
        return toast;
    }

    public static void show(Context context, String toastMessage) {
        show(context, toastMessage, Toast.LENGTH_SHORT);
    }

    /**
     * Only logs the message; no toast is shown.
     **/
    public static void show(Context context, String toastMessage, int duration) {
        Log.e("TToast","toast msg: "+toastMessage);
    }


    /**
     * Clears the cached toast, so only a later getToast with a context fills it again.
     */
    public static void reset() {

        toast = null;
    }

}
