/*
 * Runs the game's main activity: it shows a splash overlay, starts a one-second self-reposting
 * handler tick, and turns integer codes from native code into actions such as ads, share and store
 * intents, finishing and purchases. Native code posts codes through cppMsgSendToJava, and the
 * handler, built in onCreate, runs each on the main thread. The tick counter drives startup in
 * order: helper init at tick 3, splash hidden at ticks 4 and 5, ad loads at tick 5, then
 * ready-status reports every third tick. The same counter throttles interstitial and tap ads.
 */
package org.cocos2dx.cpp;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.ironsource.mediationsdk.IronSource;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.Calendar;

import lll.classic.solitaire.klondike.game.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class Game extends BillingActivity {

    /**
     * Inner class so it can read and change count, lastShowAd and showVideo and call the
     * activity's ad and purchase methods; the no-argument Handler constructor binds it to the
     * looper of the creating thread, which is the main thread in onCreate.
     */
    class CheckJniHandler extends Handler {
        public CheckJniHandler() {
        }

        public void handleMessage(Message message) {
            super.handleMessage(message);

            // One try wraps every branch; an exception is caught and dropped at the end of the
            // method rather than crashing the activity.
            try {

                // Code 20000 is the self-posted tick; every other code comes from
                // cppMsgSendToJava.
                if (message.what == 20000) {

                    // The first tick comes one second after onCreate, so count is 1 then and
                    // roughly tracks seconds since launch.
                    count++;
                    // True at ticks 4 and 5; hiding twice does no harm because hideSplash only
                    // sets visibility to GONE.
                    if (count > 3 && count <= 5) {
                        hideSplash();
                    }
                    if (count == 3) {
                        // Errors from either call are swallowed here so the rest of this tick
                        // still runs.
                        try {
                            // Reads CJni.ca_Nice, which onCreate set to this activity; the tick
                            // runs on the same thread, so onCreate has returned before this can
                            // run.
                            Cocos2dxHelper.init(CJni.ca_Nice);
                            TalkingDataSDK.getOAID(Game.this);
                        } catch (Exception e) {

                        }

                    }


                    if (count == 5) {
                        loadTTAds();
                    }
                    // Reports at ticks 5, 8, 11 and onward, since 5 % 3 is 2 and every third count
                    // after it matches; the count >= 5 test drops tick 2.
                    if (count % 3 == 2 && count >= 5) {
                        if (isVideoReady()) {
                            sendVideoStatus(1);
                        } else {
                            sendVideoStatus(0);
                        }
                        if (isOfferwallReady()) {
                            sendOfferwallStatus(1);
                        } else {
                            sendOfferwallStatus(0);
                        }


                    }
                    // Set by code 8; the video is shown here, up to one second after the request,
                    // and several requests within one tick give a single show.
                    if (showVideo) {
                        showVideo = false;
                        showVideoAd();
                    }

                    // A fresh Message is built because the one being handled cannot be re-sent;
                    // posting it one second ahead keeps the tick going until onDestroy removes
                    // pending 20000 messages.
                    Message message2 = new Message();
                    message2.what = 20000;
                    handler.sendMessageDelayed(message2, 1000);

                } else {
                    switch (message.what) {
                        case 3: {
                            Log.e("fff", "##### show ad");

                            // Shows only if more than 20 ticks passed since the last show or none
                            // happened yet. Example: last show at tick 10, tick 30 gives 20 and is
                            // refused, tick 31 gives 21 and shows.
                            if ((count - lastShowAd) > 20 || lastShowAd == 0) {
                                showInterstitialAd();
                                lastShowAd = count;
                            }
                        }
                        break;

                        case 1: {

                            // Builds a plain-text share with the subject, the content string, the
                            // app name and a store link made from this package name, then lets the
                            // user choose the target app.
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.subject));

                            sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.content) + " " + getResources().getString(com.bytedance.R.string.app_name) + " " + "\n" + " https://play.google.com/store/apps/details?id=" + getPackageName());
                            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.title)));
                        }
                        break;

                        case 0: {
                            Log.e("fff", "##### show good");

                            String packageName = getPackageName();
                            // Opens this app's store page through the market scheme; if no app
                            // handles it, startActivity throws and the outer catch drops the
                            // error.
                            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                            startActivity(localIntent);
                        }
                        break;

                        case 2: {
                            // Ends this activity; its onDestroy override then removes pending
                            // ticks.
                            finish();
                        }
                        break;
                        case 6: {
                            Log.e("fff", "##### show rate");
                        }
                        break;
                        // Same store intent as code 0.
                        case 30: {

                            String packageName = getPackageName();
                            Intent localIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                            startActivity(localIntent);
                        }
                        break;
                        case 35: {
                            Log.e("fff", "##### ANDROID_MSG_SHOW_START_AD");


                            // Null until AppOpenManager.onStart publishes its instance.
                            if (CJni.ca_CloudySki != null) {
                                CJni.ca_CloudySki.showAdIfAvailable();
                            }

                        }
                        break;
                        case 7: {
                            Log.e("fff", "##### show more");
                            showMore();
                        }
                        break;
                        case 8: {
                            Log.e("fff", "##### show video ad");

                            // Only sets the flag; the next tick clears it and shows the video.
                            showVideo = true;
                        }
                        break;
                        case 9: {
                            // Same 20-tick rule and the same lastShowAd as code 3, so a tap ad and
                            // an interstitial hold each other back.
                            if ((count - lastShowAd) > 20 || lastShowAd == 0) {
                                showTapAd();
                                lastShowAd = count;
                            }
                        }
                        break;
                        case 10: {
                            Log.e("fff", "#####  ANDROID_MSG_SHOW_OFFWALL");
                        }
                        break;
                        // Runs the same loaders as tick 5, asks for an interstitial only when none
                        // is ready, then calls loadAdmobAds.
                        case 201: {
                            loadTTAds();
                            Log.e("fff", "#####  ANDROID_MSG_LOAD_ADS?????????????");
                            if (!IronSource.isInterstitialReady())
                                IronSource.loadInterstitial();
                            loadAdmobAds();

                        }
                        break;
                        default: {
                            // Codes 51 to 89 map to items 1 to 39, that is code minus 50; codes
                            // not listed reach the inner default and do nothing.
                            switch (message.what) {
                                case 51:
                                    buyItem(1);
                                    break;
                                case 52:
                                    buyItem(2);
                                    break;
                                case 53:
                                    buyItem(3);
                                    break;
                                case 54:
                                    buyItem(4);
                                    break;
                                case 55:
                                    buyItem(5);
                                    break;
                                case 56:
                                    buyItem(6);
                                    break;
                                case 57:
                                    buyItem(7);
                                    break;
                                case 58:
                                    buyItem(8);
                                    break;
                                case 59:
                                    buyItem(9);
                                    break;
                                case 60:
                                    buyItem(10);
                                    break;
                                case 61:
                                    buyItem(11);
                                    break;
                                case 62:
                                    buyItem(12);
                                    break;
                                case 63:
                                    buyItem(13);
                                    break;
                                case 64:
                                    buyItem(14);
                                    break;
                                case 65:
                                    buyItem(15);
                                    break;
                                case 66:
                                    buyItem(16);
                                    break;
                                case 67:
                                    buyItem(17);
                                    break;
                                case 68:
                                    buyItem(18);
                                    break;
                                case 69:
                                    buyItem(19);
                                    break;
                                case 70:
                                    buyItem(20);
                                    break;
                                case 71:
                                    buyItem(21);
                                    break;
                                case 72:
                                    buyItem(22);
                                    break;
                                case 73:
                                    buyItem(23);
                                    break;
                                case 74:
                                    buyItem(24);
                                    break;
                                case 75:
                                    buyItem(25);
                                    break;
                                case 76:
                                    buyItem(26);
                                    break;
                                case 77:
                                    buyItem(27);
                                    break;
                                case 78:
                                    buyItem(28);
                                    break;
                                case 79:
                                    buyItem(29);
                                    break;
                                case 80:
                                    buyItem(30);
                                    break;
                                case 81:
                                    buyItem(31);
                                    break;
                                case 82:
                                    buyItem(32);
                                    break;
                                case 83:
                                    buyItem(33);
                                    break;
                                case 84:
                                    buyItem(34);
                                    break;
                                case 85:
                                    buyItem(35);
                                    break;
                                case 86:
                                    buyItem(36);
                                    break;
                                case 87:
                                    buyItem(37);
                                    break;
                                case 88:
                                    buyItem(38);
                                    break;
                                case 89:
                                    buyItem(39);
                                    break;
                                case 90:
                                case 91:
                                case 92:
                                case 93:
                                case 94:
                                case 95:
                                case 96:
                                case 97:
                                case 98:
                                case 99:
                                case 100:
                                case 101:
                                case 102:
                                case 103:
                                case 104:
                                case 105:
                                case 106:
                                case 107:
                                case 108:
                                case 109:
                                    // Codes 90 to 109 map to items 40 to 59: 90 + 40 - 90 is 40
                                    // and 109 gives 59, so this range keeps the code minus 50
                                    // rule.
                                    buyItem(message.what + 40 - 90);
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * Set in onCreate and null before that, so cppMsgSendToJava needs onCreate to have run.
     */
    CheckJniHandler handler;
    private ImageView splashImageView = null;

    /**
     * Tick counter, raised only by the 20000 branch; it is also the clock for the ad throttle.
     */
    int count = 0;

    /**
     * Tick at which the last interstitial or tap ad was shown; 0 counts as none shown yet.
     */
    int lastShowAd = 0;
    boolean showVideo = false;

    /**
     * Adds a full-screen splash overlay, MATCH_PARENT on both sides.
     * hideSplash hides it.
     */
    private void showSplash() {

        splashImageView = new ImageView(this);
        splashImageView.setImageResource(R.drawable.bg);
        splashImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        addContentView(splashImageView, new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT));

    }

    /**
     * Implemented in native code; these declarations are how the Java side reports items, video
     * and offerwall state back to it.
     */
    public static native void notifyItemBought(int type);

    public static native void sendVideoStatus(int status);

    public static native void sendVideoWatched(String id);

    public static native void notifyShowOurBigAd(int autoAutoWrite);

    public static native void sendOfferwallStatus(int status);

    public static native void notifyOfferwallCoinsGot(int coins);

    /**
     * Only logs the name; nothing goes to native code.
     */
    public static void sendStatistics(String name) {
        Log.e("fff", "sendStatistics" + name);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The splash overlay is added before super.onCreate and stays until the tick handler hides
        // it at tick 4.
        showSplash();

        super.onCreate(savedInstanceState);

        handler = new CheckJniHandler();

        // The first tick is due one second from now and cannot run before this method returns,
        // since the handler uses this same thread.
        Message message = new Message();
        message.what = 20000;
        handler.sendMessageDelayed(message, 1000);
        CJni.ca_Nice = this;
        init();

        createNotificationChannel();


        Calendar calendar = Calendar.getInstance();
        // Saves this launch time in the private config preferences; commit writes synchronously
        // before the code below runs.
        SharedPreferences sharedPreferences = getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong("start_time", calendar.getTimeInMillis());
        editor.commit();
        // Picks a time today: before 08:00 it becomes 10:00, otherwise 20:00, with minutes and
        // seconds zeroed and milliseconds left as they were. Example: launch at 07:45 gives 10:00,
        // launch at 09:00 gives 20:00.
        if (calendar.get(Calendar.HOUR_OF_DAY) < 8) {

            calendar.set(Calendar.HOUR_OF_DAY, 10);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);

        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 20);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
        }

        Intent intent = new Intent(getApplicationContext(), lost_tofu.class);
        // The action is notificationActionPrefix plus a suffix, e.g. "82_NOTIFICATION_MESSAGE" when
        // notificationActionPrefix is "82".
        intent.setAction(cascading_iterator.notificationActionPrefix + "_NOTIFICATION_MESSAGE");

    }

    public void hideSplash() {
        // Null only if showSplash has not run; onCreate calls it first.
        if (splashImageView != null) {
            splashImageView.setVisibility(View.GONE);
        }

    }

    private void createNotificationChannel() {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(com.bytedance.R.string.app_name);
            String description = getString(com.bytedance.R.string.app_name);
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            // The app name string is the channel ID, name and description alike; running this on
            // every onCreate is allowed, since creating a channel whose ID already exists does not
            // fail.
            NotificationChannel channel = new NotificationChannel(getString(com.bytedance.R.string.app_name), name, importance);
            channel.setDescription(description);
            // Register the channel with the system; you can't change the importance
            // or other notification behaviors after this
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    /**
     * Logs the item type and forwards it unchanged to native notifyItemBought.
     */
    public static void BorrowBuyItem(int type) {
        Log.e("fff", "#####BorrowBuyItem = " + type);
        notifyItemBought(type);
    }

    @Override
    public void onVideoWatched() {
        // The superclass call logs; native code then gets an empty ID string.
        super.onVideoWatched();

        Log.e("onVideoWatched", "onVideoWatched");

        sendVideoWatched("");
    }


    /**
     * Empty body: calling it has no effect.
     */
    public void winLevel(int level) {

    }

    /**
     * Entry for native code: wraps the code in a Message and queues it, so the switch above runs
     * on the handler's thread whichever thread calls this.
     */
    public void cppMsgSendToJava(int msgType) {
        Message message = new Message();
        message.what = msgType;
        handler.sendMessage(message);
    }


    @Override
    public Cocos2dxGLSurfaceView onCreateView() {
        // The chooser below asks for 5, 6 and 5 bits of red, green and blue, no alpha, a 16-bit
        // depth buffer and an 8-bit stencil buffer.
        Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // should create stencil buffer
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

        return glSurfaceView;
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only pending tick messages; codes already queued from native code can still be
        // handled.
        handler.removeMessages(20000);
    }

    /**
     * Empty body, like WaitingroomNativeMid below: calling it has no effect.
     */
    public void AppendNativeInitializeMid() {

    }

    /**
     * Logs the coin count and forwards it unchanged to native notifyOfferwallCoinsGot.
     */
    public static void notifyGameBlankVisit(int coins) {
        Log.e("fff", "#####notifyGameBlankVisit = " + coins);

        notifyOfferwallCoinsGot(coins);
    }

    /**
     * Opens the store page of the given package, not this app's.
     */
    public void openBatteryApp(String pkg) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        startActivity(intent);
    }

    /**
     * Divides pixels by display density and rounds to the nearest whole unit for positive input by
     * adding 0.5 before truncating. Example: density 2.0 and pxValue 101 give 50.5 + 0.5 = 51.
     */
    public static int Dictionaries(Context mContext, float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public void WaitingroomNativeMid() {

    }

    /**
     * Only logs; nothing is hidden here.
     */
    public void StringNativeMid() {
        Log.e("fff", "############# hideNative ");


    }

    /**
     * Called at tick 5 and for code 201, so these loads can run more than once.
     */
    public void loadTTAds() {
        Log.e("fff", "#############################loadTTAds#######################");
        loadWhichBandwidthVideoAd();


        loadTTRewardVideoAd();

        loadTTExpressAd();

    }
}
