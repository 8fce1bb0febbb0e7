package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Manages app open ad loading and displaying. */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

  private static final String LOG_TAG = "fff";

  /**
   * App open ad unit ID from the AdMob UI.
   * 来自 AdMob UI 的应用打开广告单元 ID。
   */
  private static final String AD_UNIT_ID = cascading_iterator.appOpenAdUnitId;

  private AppOpenAd appOpenAd = null;
  private AppOpenAd.AppOpenAdLoadCallback loadCallback;

  private Activity currentActivity;

  private final MyApplication application;

  private long loadTime = 0L;

  /** Keeps track of whether an app open ad is currently showing. */
  private static boolean isShowingAd = false;

  /** Constructor. */
  public AppOpenManager(MyApplication application) {
    // Registers for per-activity callbacks and for process ON_START, which fires each time the app
    // returns to the foreground.
    this.application = application;
    this.application.registerActivityLifecycleCallbacks(this);
    ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
  }

  /** LifecycleObserver methods */
  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  public void onStart() {
    // Publishes this instance for Game's code 35, then tries to show an ad or requests one.
    CJni.ca_CloudySki = this;
    showAdIfAvailable();
    // Set after the show attempt; wasStartedWithinSeconds measures from here.
    startTime =new Date().getTime();
    Log.e("fff", "onStart");
  }

  private long startTime = 0;

  private boolean wasStartedWithinSeconds(float seconds) {

    long dateDifference = (new Date()).getTime() - startTime;
    Log.e("fff", "#############dateDifference = "+dateDifference);
    // Example: 2.1 seconds gives 2100 ms.
    float numMilliSeconds = 1000L * seconds;
    return dateDifference < numMilliSeconds;
  }


  /** Request an ad. */
  public void fetchAd() {
    // Do not load an ad if a fresh unused one is available.
    if (isAdAvailable()) {
      return;
    }

    loadCallback =
        new AppOpenAd.AppOpenAdLoadCallback() {
          /**
           * Called when an app open ad has loaded.
           *
           * @param ad the loaded app open ad.
           */
          @Override
          public void onAdLoaded(AppOpenAd ad) {
            appOpenAd = ad;
            loadTime = (new Date()).getTime();
            Log.e("fff", "#############fetchAd ad loaded");

            if ( wasStartedWithinSeconds(2.1f)){

              showAdIfAvailable();
              CJni.ca_SemanticsAdSoftware = 1;
              Log.e("fff", "#####1 ca_SemanticsAdSoftware ="+CJni.ca_SemanticsAdSoftware);
            }
            CJni.ca_StartOnlineCare = 1;
            Log.e("fff", "#####1 ca_StartOnlineCare ="+CJni.ca_StartOnlineCare);

          }
        };
    AdRequest request = createAdRequest();
    AppOpenAd.load(
        application, AD_UNIT_ID, request,
        AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE, loadCallback);


  }

  /** Creates and returns ad request. */
  private AdRequest createAdRequest() {
    return new AdRequest.Builder().build();
  }

  /**
   * Utility method to check if ad was loaded less than n hours ago.
   */
  private boolean wasLoadedWithinHours(long hours) {
    long dateDifference = (new Date()).getTime() - this.loadTime;
    // hours is a long, so the product is computed in long arithmetic; 4 hours gives 14,400,000 ms.
    long numMilliSecondsPerHour = 3600000 * hours;
    return dateDifference < numMilliSecondsPerHour;
  }

  /** Utility method to check if ad exists and can be shown. */
  public boolean isAdAvailable() {
    Log.e("fff", "isAdAvailable appOpenAd= "+appOpenAd);
    Log.e("fff", "isAdAvailable wasLoadedWithinHours= "+wasLoadedWithinHours(4));
    // An ad older than 4 hours counts as unavailable, so fetchAd loads a new one.
    return appOpenAd != null && wasLoadedWithinHours(4);

  }

  @Override
  public void onActivityStarted(Activity activity) {

    currentActivity = activity;
  }

  @Override
  public void onActivityResumed(Activity activity) {
    currentActivity = activity;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    // Do nothing.
  }

  @Override
  public void onActivityPaused(Activity activity) {
    // Do nothing.
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // Do nothing.
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    // Do nothing.
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    // Clears the reference when any activity is destroyed, even if another activity is current.
    currentActivity = null;
  }

  /** Shows the ad if one isn't already showing. */
  public void showAdIfAvailable() {
    Log.e("fff", "showAdIfAvailable");
    Log.e("fff", "isShowingAd = "+isShowingAd);

    // All three conditions must hold. Both flags change before show, and nothing in this class
    // sets ca_SemanticsAdSoftware back to 0, so later calls here cannot show an ad until other
    // code resets it.
    if ( !isShowingAd && isAdAvailable() && CJni.ca_SemanticsAdSoftware ==0) {
      Log.e("fff", "#####Will show ad.");
      CJni.ca_StartOnlineCare = 0;
      CJni.ca_SemanticsAdSoftware = 1;
      FullScreenContentCallback fullScreenContentCallback =
          new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
              // Set the reference to null so isAdAvailable() returns false.
              // 将引用设置为空，以便 isAdAvailable() 返回 false。
              appOpenAd = null;
              // After dismissal the flag clears and a new ad is requested.
              isShowingAd = false;
              fetchAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {}

            @Override
            public void onAdShowedFullScreenContent() {
              isShowingAd = true;
            }
          };

      appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
      // currentActivity is null after any activity is destroyed, until another one starts or
      // resumes.
      appOpenAd.show(currentActivity);
      Log.e("fff", "##################currentActivity "+currentActivity);

    } else {
      Log.e("fff", "Can not show ad.");
      // fetchAd returns early if a fresh ad already exists.
      fetchAd();
    }
  }
}
