/*
 * Base activity over Cocos2dxActivity that gives subclasses default hooks; its onCreate and
 * onDestroy only call super. Each of the nine boolean query methods returns false, so no video or
 * reward is reported ready unless a subclass overrides it. Game overrides onVideoWatched and calls
 * super, which logs with an empty tag.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class BaseAdActivity extends Cocos2dxActivity{

    private final String TAG = BaseAdActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void onVideoWatched(){
        Log.e("", "onVideoWatched");
    }

    public boolean isFacebookVideoReady() {
        return false;
    }

    public boolean isFacebookVideoMidReady(){
        return false;
    }

    public boolean isFacebookVideoLowReady() {
        return false;
    }

    public boolean tryMatchingUnqualifiedAd() {
        return false;
    }

    public boolean tryMatchingUnqualifiedAdLow() {
        return false;
    }

    public boolean tryMatchingUnqualifiedAdMid() {
        return false;
    }

    public boolean tryWearFacebookRewardSql() {
        return false;
    }

    public boolean tryWearFacebookRewardSqlLow() {
        return false;
    }

    public boolean tryWearFacebookRewardSqlMid() {
        return false;
    }
}
