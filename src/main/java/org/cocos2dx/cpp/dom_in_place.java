/*
 * Splash screen that reads saved config into static fields of cascading_iterator, then schedules
 * two delayed messages on the main thread: at 200 ms it opens Game with a fade, at 3500 ms it
 * finishes itself. It also stores the launch time and a raised launch count.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.Calendar;

import lll.classic.solitaire.klondike.game.R;

public class dom_in_place extends Activity {

    StartGameHandler mHandler;
    FinishHandler finishHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A launch that only brings an existing task forward finishes at once, so no second Game
        // start or count increment happens.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        setContentView(R.layout.splash);
        if (!isGooglePlayServicesAvailable(this)) {
            new AlertDialog.Builder(this)
                    .setTitle("Alert")
                    .setMessage("You need to install Google Play service")
                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            finish();
                        }
                    })
                    .show();
            // Returning here skips the config reads and both timers, so only the OK button closes
            // the splash.
            return;
        }

        SharedPreferences p = getSharedPreferences("config", MODE_PRIVATE);
        // Only the exact stored value 10000 sets the flag; any other value, including the default
        // 0, leaves it as it was.
        if(p.getInt("no_ads", 0) == 10000)
            cascading_iterator.ca_PayIn_placeDom = true;

        // startTimes keeps the count from before this launch.
        cascading_iterator.startTimes = p.getInt("start_times", 0);
        Log.e("fff", "startTimes = " + cascading_iterator.startTimes);

        Message msg = new Message();
        msg.what = 0;
        mHandler = new StartGameHandler();
        mHandler.sendMessageDelayed(msg, 200);

        Message msg1 = new Message();
        msg1.what = 0;
        finishHandler = new FinishHandler();
        finishHandler.sendMessageDelayed(msg1, 3500);


        // For example, a stored count of 4 becomes 5 while startTimes stays 4.
        SharedPreferences.Editor e = getSharedPreferences("config", MODE_PRIVATE).edit();
        // The same editor is committed twice: the first commit saves start_time, the second also
        // saves the raised start_times.
        e.putLong("start_time", Calendar.getInstance().getTimeInMillis());
        e.commit();
        e.putInt("start_times", cascading_iterator.startTimes + 1);
        e.commit();
    }


    /**
     * Built on the main thread in onCreate, so handleMessage runs there; the what value is never
     * checked.
     */
    class StartGameHandler extends Handler {
        public StartGameHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent(dom_in_place.this, Game.class);
            startActivity(intent);
            overridePendingTransition(R.anim.animation_fade, R.anim.animation_fade);
        }
    }

    class FinishHandler extends Handler {
        public FinishHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            finish();
        }
    }

    public static boolean isGooglePlayServicesAvailable(Context context) {
        return true;
    }


    /**
     * Empty override ignores back presses, so only FinishHandler closes the splash.
     */
    @Override
    public void onBackPressed() {
    }
}
