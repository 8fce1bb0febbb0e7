/*
 * Activity on BaseAdActivity offering load and show calls for several ad kinds; as shown, only
 * loadTTRewardVideoAd does anything, passing to private loadRewardVideoAd, while lifecycle
 * overrides just call the base class.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

public class TTAdActivity extends BaseAdActivity {

    public String TAG = "fff";




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    void LoadTTInAd(){


    }



    public void loadTTExpressAd(){

    }

    public void loadWhichBandwidthVideoAd(){
    }

    private void loadRewardVideoAd(){

    }
    public void showGardenAd(){
    }



    public void showRemoteAd(){
    }

    public void showFullScreenVideoAd() {
    }



    /**
     * Public entry point for reward video; it adds no steps of its own before delegating.
     */
    public void loadTTRewardVideoAd(){
        loadRewardVideoAd();

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
