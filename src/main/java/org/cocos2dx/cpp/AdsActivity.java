package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.adapters.supersonicads.SupersonicConfig;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.OfferwallListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;
import com.tendcloud.tenddata.TalkingDataSDK;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Activity that loads AdMob interstitial and rewarded ads into fields, starts IronSource, and
 * decides which network shows each ad. A null ad field means nothing is loaded or the loaded ad
 * has been used. The load callbacks set the field, and the full-screen callbacks clear it.
 */
public class AdsActivity extends TTAdActivity {
    /**
     * These interstitial slots are static. null means nothing is ready; a non-null value is a
     * loaded ad that has not been shown yet.
     */
    static InterstitialAd admobHiInterstitial = null;
    static InterstitialAd admobMidInterstitial = null;
    static InterstitialAd interstitial = null;
    /**
     * Counts calls to showVideoAd, whether or not an ad was shown.
     */
    static int nTapAdCount = 0;
	/**
	 * Rewarded slots follow the same rule as the interstitials: null means not loaded or already
	 * used.
	 */
	private RewardedAd admobRewardedAd=null;
    private RewardedAd admobHiRewardedAd=null;
    private RewardedAd admobMidRewardedAd=null;


    /**
     * Counts calls to showInterstitialAd that get past its early returns.
     */
    int interstitialCount = 0;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        // A failure here is only logged, so the IronSource setup below still runs.
        try {MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        }
        catch (Exception e){
            Log.e("fff",e.toString());
        }

        // Set before any IronSource.init call so the setting is already in place when the SDK
        // starts. The offerwall credit callback below depends on client-side callbacks.
        SupersonicConfig.getConfigObj().setClientSideCallbacks(true);

		IronSource.init(this, cascading_iterator.ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO, IronSource.AD_UNIT.BANNER);


		IronSource.init(this, cascading_iterator.ironSourceAppKey, IronSource.AD_UNIT.REWARDED_VIDEO);
		IronSource.init(this, cascading_iterator.ironSourceAppKey, IronSource.AD_UNIT.INTERSTITIAL);
		IronSource.init(this, cascading_iterator.ironSourceAppKey, IronSource.AD_UNIT.OFFERWALL);
		IronSource.init(this, cascading_iterator.ironSourceAppKey, IronSource.AD_UNIT.BANNER);
        IntegrationHelper.validateIntegration(this);


		// Only the reward callback acts; the other callbacks are empty.
		IronSource.setRewardedVideoListener(new RewardedVideoListener() {
			/**
			 Invoked when the RewardedVideo ad view has opened.
			 */
			@Override
			public void onRewardedVideoAdOpened() {

			}

			/**
			 Invoked when the RewardedVideo ad view is about to be closed.
			 */
			@Override
			public void onRewardedVideoAdClosed() {

			}

			/**
			 Invoked when there is a change in the ad availability status.
			 @param available - true when rewarded videos are available, false otherwise.
			 */
			@Override
			public void onRewardedVideoAvailabilityChanged(boolean available) {

			}

			/**
			 Invoked when the video ad starts playing.
			 */
			@Override
			public void onRewardedVideoAdStarted() {

			}

			/**
			 Invoked when the video ad finishes playing.
			 */
			@Override
			public void onRewardedVideoAdEnded() {

			}

			/**
			 Invoked when the user completed the video and should be rewarded.

			 @param placement - the Placement the user completed a video from.
			 */
			@Override
			public void onRewardedVideoAdRewarded(Placement placement) {
				// IronSource rewards go through the same method as AdMob rewards, so every network
				// records the same video_watched event.
				onVideoWatched();
			}

			/**
			 Invoked when the RewardedVideo ad view encounters an error during show.
			 @param error - An IronSourceError object which represents the reason of showFailed
			 */
			@Override
			public void onRewardedVideoAdShowFailed(IronSourceError error) {

			}

			/**
			 Invoked each time the user taps the ad.
			 @param placement - the Placement the ad was clicked for.
			 */
			@Override
			public void onRewardedVideoAdClicked(Placement placement) {

			}
		});
		// Only the close callback acts. It requests the next IronSource interstitial as soon as
		// one is dismissed.
		IronSource.setInterstitialListener(new InterstitialListener() {
			/**
			 * Invoked when Interstitial ad has opened
			 */
			@Override
			public void onInterstitialAdOpened() {

			}

			/**
			 * Invoked when Interstitial ad is closed; the next one is loaded right away.
			 */
			@Override
			public void onInterstitialAdClosed() {
				IronSource.loadInterstitial();
			}

			/**
			 * Invoked when the ad fails to load.
			 */
			@Override
			public void onInterstitialAdLoadFailed(IronSourceError error) {

			}

			/**
			 * Invoked when the interstitial ad was loaded successfully.
			 */
			@Override
			public void onInterstitialAdReady() {
			}


			//Invoked when the Interstitial is Clicked
			@Override
			public void onInterstitialAdClicked() {

			}



			@Override
			public void onInterstitialAdShowSucceeded() {

			}


			@Override
			public void onInterstitialAdShowFailed(IronSourceError error) {

			}

		});
		// The first load runs after the interstitial listener is set, so the reload in
		// onInterstitialAdClosed keeps the chain going. Without this call, isInterstitialReady
		// stays false until something else loads an ad.
		IronSource.loadInterstitial();
		IronSource.shouldTrackNetworkState(this, true);
		// Only the credit callback acts, and it forwards credits to the game.
		IronSource.setOfferwallListener(new OfferwallListener() {

			//Invoked when the method 'showOfferwall' successfully opens the OfferWall.
			@Override
			public void onOfferwallOpened() {

			}
			@Override
			public void onOfferwallShowFailed(IronSourceError ironSourceError) {

			}
			// Forwards the credits to the game; returning true keeps the OfferWall open.
			@Override
			public boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag) {
                // Only the credits argument is forwarded. totalCredits and the flag are ignored,
                // so the game has to add up the amounts itself.
                Game.notifyGameBlankVisit(credits);
				return true;
			}

			//Invoked when the getCredits API fails to inform the server.
			@Override
			public void onGetOfferwallCreditsFailed(IronSourceError ironSourceError) {
			}
			@Override
			public void onOfferwallAvailable(boolean b) {

			}

			/**
			 * Invoked when the user closes the Offerwall and is returned to your app.
			 */
			@Override
			public void onOfferwallClosed() {

			}
		});


    }
    /**
     * Starts loads for every AdMob slot. Each loader returns without a request when its slot
     * already holds an ad, so calling this again only refills empty or used slots.
     */
    public void loadAdmobAds(){
        loadAdmobHiInterstitial();
        loadAdmobMidInterstitial();
        loadAdmobInterstitial();
        loadRewardedVideoAd();
    }

   /**
    * Loads the three rewarded units independently. A slot is requested only while its field is
    * null.
    */
   private void loadRewardedVideoAd() {
       if(admobHiRewardedAd==null) {
           AdRequest adRequest = new AdRequest.Builder().build();
           RewardedAd.load(this, cascading_iterator.admobHiRewardedId,
                   adRequest, new RewardedAdLoadCallback() {
                       @Override
                       public void onAdFailedToLoad(LoadAdError loadAdError) {
                           // Handle the error.
                           Log.d(TAG, loadAdError.toString());
                           // A failed load leaves the slot null, so the next call tries again.
                           admobHiRewardedAd = null;
                       }

                       @Override
                       public void onAdLoaded(RewardedAd rewardedAd) {
                           admobHiRewardedAd = rewardedAd;
                           Log.d(TAG, "Ad was loaded.");

                           // Attached as soon as the ad loads, so that a dismissal or a show
                           // failure clears the slot. Nothing here reloads automatically; the slot
                           // is refilled only on the next call to loadRewardedVideoAd.
                           admobHiRewardedAd.setFullScreenContentCallback(
                                   new FullScreenContentCallback() {
                                       @Override
                                       public void onAdClicked() {
                                           // Called when a click is recorded for an ad.
                                           Log.d(TAG, "Ad was clicked.");
                                       }

                                       @Override
                                       public void onAdDismissedFullScreenContent() {
                                           // Called when ad is dismissed.
                                           // Set the ad reference to null so you don't show the ad a second time.
                                           Log.d(TAG, "Ad dismissed fullscreen content.");
                                           admobHiRewardedAd = null;
                                       }

                                       @Override
                                       public void onAdFailedToShowFullScreenContent(AdError adError) {
                                           // Called when ad fails to show.
                                           Log.e(TAG, "Ad failed to show fullscreen content.");
                                           admobHiRewardedAd = null;
                                       }

                                       @Override
                                       public void onAdImpression() {
                                           // Called when an impression is recorded for an ad.
                                           Log.d(TAG, "Ad recorded an impression.");
                                       }

                                       @Override
                                       public void onAdShowedFullScreenContent() {
                                           // Called when ad is shown.
                                           Log.d(TAG, "Ad showed fullscreen content.");
                                       }
                                   });
                       }
                   });
       }

       if(admobMidRewardedAd==null) {
           AdRequest adRequest = new AdRequest.Builder().build();
           RewardedAd.load(this, cascading_iterator.admobMidRewardedId,
                   adRequest, new RewardedAdLoadCallback() {
                       @Override
                       public void onAdFailedToLoad(LoadAdError loadAdError) {
                           // Handle the error.
                           Log.d(TAG, loadAdError.toString());
                           admobMidRewardedAd = null;
                       }

                       @Override
                       public void onAdLoaded(RewardedAd rewardedAd) {
                           admobMidRewardedAd = rewardedAd;
                           Log.d(TAG, "Ad was loaded.");

                           admobMidRewardedAd.setFullScreenContentCallback(
                                   new FullScreenContentCallback() {
                                       @Override
                                       public void onAdClicked() {
                                           // Called when a click is recorded for an ad.
                                           Log.d(TAG, "Ad was clicked.");
                                       }

                                       @Override
                                       public void onAdDismissedFullScreenContent() {
                                           // Called when ad is dismissed.
                                           // Set the ad reference to null so you don't show the ad a second time.
                                           Log.d(TAG, "Ad dismissed fullscreen content.");
                                           admobMidRewardedAd = null;
                                       }

                                       @Override
                                       public void onAdFailedToShowFullScreenContent(AdError adError) {
                                           // Called when ad fails to show.
                                           Log.e(TAG, "Ad failed to show fullscreen content.");
                                           admobMidRewardedAd = null;
                                       }

                                       @Override
                                       public void onAdImpression() {
                                           // Called when an impression is recorded for an ad.
                                           Log.d(TAG, "Ad recorded an impression.");
                                       }

                                       @Override
                                       public void onAdShowedFullScreenContent() {
                                           // Called when ad is shown.
                                           Log.d(TAG, "Ad showed fullscreen content.");
                                       }
                                   });
                       }
                   });
       }
       if(admobRewardedAd==null) {
           AdRequest adRequest = new AdRequest.Builder().build();
           RewardedAd.load(this, cascading_iterator.admobRewardedId,
                   adRequest, new RewardedAdLoadCallback() {
                       @Override
                       public void onAdFailedToLoad(LoadAdError loadAdError) {
                           // Handle the error.
                           Log.d(TAG, loadAdError.toString());
                           admobRewardedAd = null;
                       }

                       @Override
                       public void onAdLoaded(RewardedAd rewardedAd) {
                           admobRewardedAd = rewardedAd;
                           Log.d(TAG, "Ad was loaded.");

                           admobRewardedAd.setFullScreenContentCallback(
                                   new FullScreenContentCallback() {
                                       @Override
                                       public void onAdClicked() {
                                           // Called when a click is recorded for an ad.
                                           Log.d(TAG, "Ad was clicked.");
                                       }

                                       @Override
                                       public void onAdDismissedFullScreenContent() {
                                           // Called when ad is dismissed.
                                           // Set the ad reference to null so you don't show the ad a second time.
                                           Log.d(TAG, "Ad dismissed fullscreen content.");
                                           admobRewardedAd = null;
                                       }

                                       @Override
                                       public void onAdFailedToShowFullScreenContent(AdError adError) {
                                           // Called when ad fails to show.
                                           Log.e(TAG, "Ad failed to show fullscreen content.");
                                           admobRewardedAd = null;
                                       }

                                       @Override
                                       public void onAdImpression() {
                                           // Called when an impression is recorded for an ad.
                                           Log.d(TAG, "Ad recorded an impression.");
                                       }

                                       @Override
                                       public void onAdShowedFullScreenContent() {
                                           // Called when ad is shown.
                                           Log.d(TAG, "Ad showed fullscreen content.");
                                       }
                                   });
                       }
                   });
       }
    }

    /**
     * Records a video_watched event with step "1". Called once for every earned reward, from any
     * network.
     */
    @Override
    public void onVideoWatched(){
        Map<String, Object>  params = new HashMap<>();
        params.put("step","1");
        TalkingDataSDK.onEvent(this,"video_watched",0.0,params);
    }
    /**
     * Both the show and the analytics event happen only when IronSource reports the offerwall as
     * available. Otherwise the call does nothing.
     */
    public void showOfferwall(){
        if(IronSource.isOfferwallAvailable())
        {
            IronSource.showOfferwall("DefaultOfferWall");
            Map<String, Object>  params = new HashMap<>();
            params.put("step","1");
            TalkingDataSDK.onEvent(this,"show_offerwall",0.0,params);
        }
    }

	/**
	 * Shows a rewarded ad by priority. admobHiRewardedAd goes first, then admobMidRewardedAd, then
	 * a weighted choice between admobRewardedAd and IronSource. If nothing is ready, nothing is
	 * shown and no event is logged.
	 */
	public void showVideoAd() {
        Map<String, Object>  params = new HashMap<>();
        if(admobHiRewardedAd!=null){
            // show() does not clear the field here. The field is cleared by the full-screen
            // callback attached at load time, when the ad is dismissed or fails to show.
            admobHiRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
					Log.d(TAG, "The user earned the reward.");
					onVideoWatched();
                }
            });
            params.put("type","admob");
            // The event is logged as soon as show is requested, before the ad is known to have
            // opened or failed.
            TalkingDataSDK.onEvent(this,"show_video_ad",0.0,params);
        }
        else if(admobMidRewardedAd!=null){
            admobMidRewardedAd.show(this, new OnUserEarnedRewardListener() {
                @Override
                public void onUserEarnedReward(RewardItem rewardItem) {
                    Log.d(TAG, "The user earned the reward.");
                    onVideoWatched();
                }
            });
            params.put("type","admob");
            TalkingDataSDK.onEvent(this,"show_video_ad",0.0,params);
        }
        else{
            // Weighted choice between the remaining AdMob unit and IronSource
            Random rand = new Random();
            // nextInt(100) returns 0..99. Values 0..69 (70%) and 90..99 (10%) try admobRewardedAd
            // first and fall back to IronSource. Values 70..89 (20%) try IronSource first and fall
            // back to admobRewardedAd. So AdMob gets first try 80% of the time.
            int chance = rand.nextInt(100);
            if(chance<70) {
                if (admobRewardedAd != null) {
                    admobRewardedAd.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");
                            onVideoWatched();
                        }
                    });
                    params.put("type", "admob");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0.0, params);
                }
                else {
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                        params.put("type", "iron");
                        TalkingDataSDK.onEvent(this, "show_video_ad", 0.0, params);
                    }
                }
                }else if(chance<90) {
                if (IronSource.isRewardedVideoAvailable()) {
                    IronSource.showRewardedVideo("DefaultRewardedVideo");
                    params.put("type", "iron");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0.0, params);
                } else {
                    if (admobRewardedAd != null) {
                        admobRewardedAd.show(this, new OnUserEarnedRewardListener() {
                            @Override
                            public void onUserEarnedReward(RewardItem rewardItem) {
                                Log.d(TAG, "The user earned the reward.");
                                onVideoWatched();
                            }
                        });
                        params.put("type", "admob");
                        TalkingDataSDK.onEvent(this, "show_video_ad", 0.0, params);
                    }
                }
            }
            else{
                if (admobRewardedAd != null) {
                    admobRewardedAd.show(this, new OnUserEarnedRewardListener() {
                        @Override
                        public void onUserEarnedReward(RewardItem rewardItem) {
                            Log.d(TAG, "The user earned the reward.");
                            onVideoWatched();
                        }
                    });
                    params.put("type", "admob");
                    TalkingDataSDK.onEvent(this, "show_video_ad", 0.0, params);
                }

                else {
                    if (IronSource.isRewardedVideoAvailable()) {
                        IronSource.showRewardedVideo("DefaultRewardedVideo");
                        params.put("type", "iron");
                        TalkingDataSDK.onEvent(this, "show_video_ad", 0.0, params);
                    }
                }

            }


        }

        // Incremented on every call, including calls where no ad was available.
        nTapAdCount+=1;
	}

	/**
	 * Returns without showing anything unless ca_EntityChannel is true and ca_PayIn_placeDom is
	 * false. Past those checks it tries admobHiInterstitial, then admobMidInterstitial, then a
	 * weighted choice between the third AdMob unit and IronSource.
	 */
	public void showInterstitialAd() {
		Log.e("fff","##### showInterstitialAd ad");
		if (!cascading_iterator.ca_EntityChannel) {
			return;
		}
        if(cascading_iterator.ca_PayIn_placeDom)
            return;

		// The params map is reused for each event, so put() replaces the "type" value.
		Log.e("fff","##### showInterstitialAd 1");

        Map<String, Object>  params = new HashMap<>();

		// This flag means a show was requested, not that the ad appeared. If an ad fails to show
		// after this point, the in-house ad below is not triggered.
		boolean ad_showed = false;

		if (admobHiInterstitial!=null) {
			ad_showed = true;
            admobHiInterstitial.show(this);

			Log.e("fff","##### showInterstitialAd admob1");
            params.put("type","admob1");
            TalkingDataSDK.onEvent(this,"show_in_ad",0.0,params);
		} else if (admobMidInterstitial!=null) {
			ad_showed = true;
			admobMidInterstitial.show(this);
			Log.e("fff","##### showInterstitialAd admob2");
            params.put("type","admob2");
            TalkingDataSDK.onEvent(this,"show_in_ad",0.0,params);
		} else {
            // Weighted choice between the third AdMob unit and IronSource
            Random rand = new Random();
            // Same split as the rewarded path. Values 0..69 and 90..99 try the third AdMob
            // interstitial first, and 70..89 try IronSource first. The last branch repeats the
            // first, so AdMob is preferred 80% of the time.
            int chance = rand.nextInt(100);
            if(chance<70){
                if(interstitial!=null) {
                    ad_showed = true;
                    interstitial.show(this);
                    params.put("type", "admob3");
                    TalkingDataSDK.onEvent(this, "show_in_ad", 0.0, params);
                }
                else{
                    if(IronSource.isInterstitialReady()) {
                        ad_showed = true;
                        IronSource.showInterstitial("DefaultInterstitial");
                        params.put("type","iron");
                        TalkingDataSDK.onEvent(this,"show_in_ad",0.0,params);
                    }

                }

            }
            else if(chance<90){
                if(IronSource.isInterstitialReady()) {
                    ad_showed = true;
                    IronSource.showInterstitial("DefaultInterstitial");
                    params.put("type","iron");
                    TalkingDataSDK.onEvent(this,"show_in_ad",0.0,params);
                }
                else{
                    if(interstitial!=null) {
                        ad_showed = true;
                        interstitial.show(this);
                        params.put("type", "admob3");
                        TalkingDataSDK.onEvent(this, "show_in_ad", 0.0, params);
                    }
                }
            }
            else{
                if(interstitial!=null) {
                    ad_showed = true;
                    interstitial.show(this);
                    params.put("type", "admob3");
                    TalkingDataSDK.onEvent(this, "show_in_ad", 0.0, params);
                }
                else{
                    if(IronSource.isInterstitialReady()) {
                        ad_showed = true;
                        IronSource.showInterstitial("DefaultInterstitial");
                        params.put("type","iron");
                        TalkingDataSDK.onEvent(this,"show_in_ad",0.0,params);
                    }
                }

            }
		}

		// Runs only when no network had an ad ready. The game is asked to show its own ad, and the
		// event is logged with type "our".
		if (!ad_showed) {
			Game.notifyShowOurBigAd(0);
			Log.e("fff","############our_ad_showed###########");

            params.put("type","our");
            TalkingDataSDK.onEvent(this,"show_in_ad",0.0,params);
		}

		// Counts only calls that get past the two early returns, whether the ad came from a
		// network or from the game.
		interstitialCount+=1;

	}

	/**
	 * Shows only IronSource, behind the same two checks as showInterstitialAd. It has
	 * no fallback and logs no analytics event.
	 */
	public void showPurposeOtherSalesgirl() {
		if (!cascading_iterator.ca_EntityChannel || cascading_iterator.ca_PayIn_placeDom) {
			return;
		}

		if (IronSource.isInterstitialReady()) {
			IronSource.showInterstitial("DefaultInterstitial");
		}
	}

	/**
	 * Shows the first ready AdMob interstitial in the order admobHiInterstitial,
	 * admobMidInterstitial, interstitial. It has no channel checks and logs no analytics event, and
	 * it does nothing when all three are null.
	 */
	public void showAdmobFinite() {
		Log.e("fff","showAdmobFinite");
		if(admobHiInterstitial!=null){
			admobHiInterstitial.show(this);
			return;
		}
		if(admobMidInterstitial!=null){
			admobMidInterstitial.show(this);
			return;
		}


		if(interstitial!=null){
			interstitial.show(this);
			return;
		}
	}

	public void showMore() {

	}

	public void showTapAd() {

	}

    //  admob interstitial
    public void loadAdmobInterstitial(){
        // The third interstitial loads only when admobInterstitialId is non-null and longer than 5
        // characters. Otherwise the field stays null, and showInterstitialAd can only use
        // IronSource in that step.
        if(cascading_iterator.admobInterstitialId!=null&&cascading_iterator.admobInterstitialId.length()>5) {
            if (interstitial == null) {
                AdRequest adRequest = new AdRequest.Builder().build();

                InterstitialAd.load(this, cascading_iterator.admobInterstitialId, adRequest,
                        new InterstitialAdLoadCallback() {
                            @Override
                            public void onAdLoaded(InterstitialAd interstitialAd) {
                                // The field is static, so any instance of this activity sees an ad
                                // once it has loaded.
                                interstitial = interstitialAd;
                                Log.e("fff","####################### admob onAdLoaded");

                                interstitial.setFullScreenContentCallback(
                                        new FullScreenContentCallback(){
                                            @Override
                                            public void onAdClicked() {
                                                // Called when a click is recorded for an ad.
                                                Log.d(TAG, "Ad was clicked.");
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                // Called when ad is dismissed.
                                                // Set the ad reference to null so you don't show the ad a second time.
                                                Log.d(TAG, "Ad dismissed fullscreen content.");
                                                // Clearing the field on dismissal or show failure
                                                // lets the null check above start a new load on the
                                                // next call.
                                                interstitial = null;
                                            }

                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                // Called when ad fails to show.
                                                Log.e(TAG, "Ad failed to show fullscreen content.");
                                                interstitial = null;
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                // Called when an impression is recorded for an ad.
                                                Log.d(TAG, "Ad recorded an impression.");
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                // Called when ad is shown.
                                                Log.d(TAG, "Ad showed fullscreen content.");
                                            }
                                        });
                            }

                            @Override
                            public void onAdFailedToLoad(LoadAdError loadAdError) {
                                // Handle the error
                                Log.d(TAG, loadAdError.toString());
                                interstitial = null;
                            }
                        });

            }
        }

    }
	/**
	 * Loads admobHiInterstitial from admobHiInterstitialId, but only while the slot is empty. Unlike
	 * loadAdmobInterstitial, it does not check the ad unit id first.
	 */
	public void loadAdmobHiInterstitial() {
		Log.e("","###### loadAdmobHiInterstitial");
		if(admobHiInterstitial==null) {
			AdRequest adRequest = new AdRequest.Builder().build();
			InterstitialAd.load(this, cascading_iterator.admobHiInterstitialId, adRequest,
					new InterstitialAdLoadCallback() {
						@Override
						public void onAdLoaded(InterstitialAd interstitialAd) {
							admobHiInterstitial = interstitialAd;
							Log.e("fff","####################### admob hi onAdLoaded");
							admobHiInterstitial.setFullScreenContentCallback(
									new FullScreenContentCallback(){
										@Override
										public void onAdClicked() {
											// Called when a click is recorded for an ad.
											Log.d(TAG, "Ad was clicked.");
										}

										@Override
										public void onAdDismissedFullScreenContent() {
											// Called when ad is dismissed.
											// Set the ad reference to null so you don't show the ad a second time.
											Log.d(TAG, "Ad dismissed fullscreen content.");
											// Cleared so showInterstitialAd moves on to
											// admobMidInterstitial, and the next call here loads a new ad.
											admobHiInterstitial = null;
										}

										@Override
										public void onAdFailedToShowFullScreenContent(AdError adError) {
											// Called when ad fails to show.
											Log.e(TAG, "Ad failed to show fullscreen content.");
											admobHiInterstitial = null;
										}

										@Override
										public void onAdImpression() {
											// Called when an impression is recorded for an ad.
											Log.d(TAG, "Ad recorded an impression.");
										}

										@Override
										public void onAdShowedFullScreenContent() {
											// Called when ad is shown.
											Log.d(TAG, "Ad showed fullscreen content.");
										}
									});
							}

						@Override
						public void onAdFailedToLoad(LoadAdError loadAdError) {
							// Handle the error
							Log.d(TAG, loadAdError.toString());
							admobHiInterstitial = null;
		}
	});

    }
	}

/**
 * Loads admobMidInterstitial from admobMidInterstitialId, following the same rules as
 * loadAdmobHiInterstitial.
 */
public void loadAdmobMidInterstitial() {
	Log.e("","###### loadAdmobMidInterstitial");
	if(admobMidInterstitial==null) {
		AdRequest adRequest = new AdRequest.Builder().build();
		InterstitialAd.load(this, cascading_iterator.admobMidInterstitialId, adRequest,
				new InterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(InterstitialAd interstitialAd) {
						admobMidInterstitial = interstitialAd;
						Log.e("fff","####################### admob hi onAdLoaded");
						admobMidInterstitial.setFullScreenContentCallback(
								new FullScreenContentCallback(){
									@Override
									public void onAdClicked() {
										// Called when a click is recorded for an ad.
										Log.d(TAG, "Ad was clicked.");
									}

									@Override
									public void onAdDismissedFullScreenContent() {
										// Called when ad is dismissed.
										// Set the ad reference to null so you don't show the ad a second time.
										Log.d(TAG, "Ad dismissed fullscreen content.");
										admobMidInterstitial = null;
									}

									@Override
									public void onAdFailedToShowFullScreenContent(AdError adError) {
										// Called when ad fails to show.
										Log.e(TAG, "Ad failed to show fullscreen content.");
										admobMidInterstitial = null;
									}

									@Override
									public void onAdImpression() {
										// Called when an impression is recorded for an ad.
										Log.d(TAG, "Ad recorded an impression.");
									}

									@Override
									public void onAdShowedFullScreenContent() {
										// Called when ad is shown.
										Log.d(TAG, "Ad showed fullscreen content.");
									}
								});
						}

					@Override
					public void onAdFailedToLoad(LoadAdError loadAdError) {
						// Handle the error
						Log.d(TAG, loadAdError.toString());
						admobMidInterstitial = null;
	}
	});

}
	}

    public boolean isOfferwallReady(){
        if(IronSource.isOfferwallAvailable())
            return true;
        return false;
    }

	/**
	 * Returns true when any source has an ad ready. Every check runs, even after one succeeds, so
	 * each ready source is logged.
	 */
	public boolean isVideoReady() {

		boolean bReady  = false;
        if (admobRewardedAd!=null) {
            {bReady = true; Log.e("fff", "admob is Ready"); }
        }

		if(admobHiRewardedAd!=null) {
			bReady = true;
			Log.e("fff", "admob hi is Ready");
		}

        if(admobMidRewardedAd!=null) {
            bReady = true;
            Log.e("fff", "admob mid is Ready");
        }


        if (IronSource.isRewardedVideoAvailable()){
			bReady = true;
			Log.e("fff","IronSource is Ready");
		}

        // These three calls also count toward readiness. showVideoAd draws only
        // from the three AdMob slots and IronSource.
        if(isFacebookVideoReady()){bReady = true;Log.e("fff","faceook is Ready");}

        if(isFacebookVideoMidReady()){bReady = true;Log.e("fff","faceook is Ready");}
		if(isFacebookVideoLowReady()) {bReady = true;Log.e("fff","faceook is Ready");}

		return bReady;
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
        // IronSource.onResume runs only if super.onResume returns normally. Any exception from
        // either call is dropped.
        try {
            super.onResume();
            IronSource.onResume(this);
        }
        catch (Exception e){
        }


	}

	@Override
	public void onPause() {
		super.onPause();
		// Paired with IronSource.onResume in onResume.
		IronSource.onPause(this);
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

}
