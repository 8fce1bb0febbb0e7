package org.cocos2dx.cpp;

/**
 * Static state shared by Game, AppOpenManager and the engine.
 */
public class CJni {

    /**
     * The running Game, set in Game.onCreate and handed to Cocos2dxHelper.init.
     */
    public static Game ca_Nice = null;

    /**
     * The app open ad manager, published by AppOpenManager.onStart for code 35.
     */
    public static AppOpenManager ca_CloudySki = null;

    /**
     * Set to 1 once an app open ad has been shown or was due at start.
     */
    public static int ca_SemanticsAdSoftware = 0;

    /**
     * 1 while a loaded app open ad waits to be shown.
     */
    public static int ca_StartOnlineCare = 0;
}
