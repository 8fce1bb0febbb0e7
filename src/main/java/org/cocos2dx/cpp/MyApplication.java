package org.cocos2dx.cpp;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Registers itself for activity callbacks and process ON_START.
        new AppOpenManager(this);
    }
}
