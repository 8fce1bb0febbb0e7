/*
 * Holds app-wide settings as public static, non-final fields: ad unit, slot and app identifiers,
 * plus flags and counters that other classes read and write directly. Any class can replace a
 * value at runtime, and a reader that reads the field each time sees the last stored value.
 */
package org.cocos2dx.cpp;

public class cascading_iterator {

    public static String admobMidInterstitialId = "YOUR_AD_UNIT_ID_1";
    public static String admobMidRewardedId = "YOUR_AD_UNIT_ID_2";
    public static String admobHiInterstitialId = "YOUR_AD_UNIT_ID_3";
    public static String admobInterstitialId = "YOUR_AD_UNIT_ID_4";

    public static String admobRewardedId = "YOUR_AD_UNIT_ID_5";
    /**
     * AppOpenManager copies this into a static final field when that class initializes, so later
     * changes here do not reach it.
     */
    public static String appOpenAdUnitId = "YOUR_APP_OPEN_AD_UNIT_ID";
    public static String admobHiRewardedId = "YOUR_AD_UNIT_ID_6";

    public static boolean ca_PayIn_placeDom = false;
    public static String ca_SkeletonPattern = "";
    public static String ca_AlarmclockIf = "";


    public static int ca_Nobody = 0;
    public static boolean ca_LazyLinear = false;
    public static boolean ca_EntityChannel = true;
    public static boolean ca_Butter = true;

    public static String ca_Subroutine ="YOUR_APP_ID";
    public static String ca_LostPopsinger ="";

    public static String ca_MinuteRaise = "";

    public static int ca_View = 1;
    public static int startTimes = 0;

    public static int ca_Iterator = 0;

    public static int ca_Germany = 0;


    public static int ca_Forward_only=2;

    public static String ca_Comment = "";
    public static String ca_Europe = "";




    /**
     * Game appends "_NOTIFICATION_MESSAGE" to this when it builds its notification intent action.
     */
    public static String notificationActionPrefix="82";

    public static String ca_Tofu="";
    public static String ca_ReadonlyOuch="YOUR_SLOT_ID_1";
    public static String ca_WildcardDcomId="YOUR_SLOT_ID_2";
    public static String ca_DropMouseId="YOUR_SLOT_ID_3";
    public static  String ca_FirecrackersWordId="YOUR_APP_ID_2";
    public static  String ironSourceAppKey="YOUR_APP_KEY";


    /**
     * Starts with the same string as admobInterstitialId but is a separate field; changing one
     * leaves the other unchanged.
     */
    public static String id = "YOUR_AD_UNIT_ID_4";

}
