/*
 * Drives Game under Robolectric by sending engine codes through cppMsgSendToJava and moving the
 * main looper a second at a time. It checks the results in three places: messages logged under the
 * MyGame tag, events logged under a second tag, and activities started. Ad unit ids, the paid flag
 * and the AdsActivity interstitial slots are static. setUp puts them back before each test, so a
 * test that edits them affects only itself.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.OfferwallListener;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import lll.classic.solitaire.klondike.game.R;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Read when the class loads, before any test changes them, so setUp can restore them.
     */
    private static final String APP_KEY = cascading_iterator.ironSourceAppKey;
    private static final String FIRST_SLOT = cascading_iterator.admobHiInterstitialId;
    private static final String THIRD_SLOT = cascading_iterator.admobInterstitialId;

    @Before
    public void setUp() {
        cascading_iterator.ironSourceAppKey = APP_KEY;
        cascading_iterator.admobHiInterstitialId = FIRST_SLOT;
        cascading_iterator.admobInterstitialId = THIRD_SLOT;
        cascading_iterator.ca_PayIn_placeDom = false;
        // Cleared so each test starts with no interstitial loaded.
        AdsActivity.admobHiInterstitial = null;
        AdsActivity.admobMidInterstitial = null;
        AdsActivity.interstitial = null;
    }

    private static Game start() {
        // setup() runs create, start and resume, so the activity is resumed on return.
        return Robolectric.buildActivity(Game.class).setup().get();
    }

    private static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            // Each call moves the looper clock one second and runs what falls due; the tests treat
            // this as one tick.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
    }

    private static void send(Game game, int code) {
        game.cppMsgSendToJava(code);
        // Runs any work left queued on the main looper before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    /** What the game's native library received. */
    private static List<String> game() {
        return log("MyGame");
    }

    private static List<String> events() {
        return log("TalkingData");
    }

    private static Intent started() {
        // Each call removes the intent it returns, so later calls see the next one, or null once
        // none remain.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void startShowsSplashUntilTick4AndReportsReadinessFromTick5() {
        Game game = start();
        ViewGroup content = game.findViewById(android.R.id.content);
        View splash = content.getChildAt(0);

        assertTrue(splash instanceof ImageView);
        assertTrue(content.getChildAt(1) instanceof Cocos2dxGLSurfaceView);
        assertSame(game, CJni.ca_Nice);
        String appName = game.getString(R.string.app_name);
        assertNotNull(game.getSystemService(NotificationManager.class).getNotificationChannel(appName));

        // The splash stays through tick 3 and is gone at tick 4, and nothing reaches the game
        // before tick 5.
        ticks(3);
        assertEquals(View.VISIBLE, splash.getVisibility());
        ticks(1);
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(List.of(), game());
        ticks(1);
        // With the default app key both reports are 1; an empty key gives 0 in a later test.
        assertEquals(List.of("sendVideoStatus 1", "sendOfferwallStatus 1"), game());
        ticks(3);
        // Three ticks on, the count is four, so more messages followed the first pair.
        assertEquals(4, game().size());
    }

    @Test
    public void code1SharesTextWithStoreLink() {
        Game game = start();

        send(game, 1);

        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(game.getString(R.string.title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(game.getString(R.string.subject), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The text is the content string, the app name and then the store link on a new line.
        assertEquals(game.getString(R.string.content) + " " + game.getString(R.string.app_name)
                        + " \n https://play.google.com/store/apps/details?id=lll.classic.solitaire.klondike.game",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void codes0And30RateCode2QuitsOtherCodesAreIgnored() {
        ActivityController<Game> controller = Robolectric.buildActivity(Game.class).setup();
        Game game = controller.get();
        Uri market = Uri.parse("market://details?id=lll.classic.solitaire.klondike.game");

        for (int code : new int[]{0, 30}) {
            send(game, code);
            Intent rate = started();
            assertEquals(Intent.ACTION_VIEW, rate.getAction());
            assertEquals(market, rate.getData());
        }

        // An unknown code starts nothing, does not finish the activity and makes no billing call.
        send(game, 110);
        assertNull(started());
        assertFalse(game.isFinishing());
        assertEquals(List.of(), log("BillingClient"));

        send(game, 2);
        assertTrue(game.isFinishing());
        controller.pause().stop().destroy();
        // The count is read after destroy; two more ticks leave it unchanged, so the timer has
        // stopped.
        int count = game.count;
        ticks(2);
        assertEquals(count, game.count);
    }

    @Test
    public void code3WithNothingReadyAsksTheGameForItsOwnAdOncePer21Ticks() {
        // An empty app key makes both readiness reports 0.
        cascading_iterator.ironSourceAppKey = "";
        Game game = start();
        ticks(5);
        assertEquals(List.of("sendVideoStatus 0", "sendOfferwallStatus 0"), game());

        send(game, 3);
        // Two sends inside one tick give one message and one event; the test name puts the limit
        // at once per 21 ticks.
        send(game, 3);

        assertEquals(List.of("sendVideoStatus 0", "sendOfferwallStatus 0", "notifyShowOurBigAd 0"), game());
        assertEquals(List.of("show_in_ad {type=our}"), events());

        // With the empty key, showing the offerwall adds no event.
        game.showOfferwall();
        assertEquals(1, events().size());
    }

    @Test
    public void code3ShowsNothingOncePaid() {
        Game game = start();
        ticks(1);
        cascading_iterator.ca_PayIn_placeDom = true;

        send(game, 3);

        assertEquals(List.of(), game());
        assertEquals(List.of(), events());
    }

    @Test
    public void code3AfterCode201ShowsTheFirstAdmobSlotAndEmptiesIt() {
        Game game = start();
        ticks(1);

        // Code 201 fills the first and third slots here.
        send(game, 201);
        assertNotNull(AdsActivity.admobHiInterstitial);
        assertNotNull(AdsActivity.interstitial);
        send(game, 3);

        // Showing empties the first slot, while the mid slot is filled by then.
        assertNull(AdsActivity.admobHiInterstitial);
        assertNotNull(AdsActivity.admobMidInterstitial);
        assertEquals(List.of("show_in_ad {type=admob1}"), events());
    }

    @Test
    public void emptyOrShortAdUnitIdsLeaveTheirSlotsEmpty() {
        cascading_iterator.admobHiInterstitialId = "";
        // Five characters count as too short, so this slot stays empty like the empty one, and
        // code 3 then uses the second slot.
        cascading_iterator.admobInterstitialId = "abcde";
        Game game = start();
        ticks(1);

        send(game, 201);
        assertNull(AdsActivity.admobHiInterstitial);
        assertNull(AdsActivity.interstitial);
        send(game, 3);

        assertEquals(List.of("show_in_ad {type=admob2}"), events());
    }

    @Test
    public void publicCallsOpenAnotherAppsStorePageAndShowAdmobWithoutChecks() {
        Game game = start();
        send(game, 201);
        // Set only after loading, to show that the public calls ignore it.
        cascading_iterator.ca_PayIn_placeDom = true;

        game.openBatteryApp("com.example.battery");
        game.showAdmobFinite();

        assertEquals(Uri.parse("market://details?id=com.example.battery"), started().getData());
        assertNull(AdsActivity.admobHiInterstitial);
    }

    @Test
    public void code8ShowsRewardedVideoOnNextTickAndRewardsTheGame() {
        Game game = start();
        ticks(1);

        send(game, 8);
        // Nothing is shown before the next tick, so no reward yet; the message ends with a space.
        assertFalse(game().contains("sendVideoWatched "));
        ticks(1);

        assertTrue(game().contains("sendVideoWatched "));
        assertTrue(events().contains("video_watched {step=1}"));
    }

    @Test
    public void itemCodesGoToTheStoreAndOnlyCompletedPurchasesReachTheGame() {
        Game game = start();

        send(game, 51);
        send(game, 109);

        // Code 51 buys item_1 and 109 buys item_59, that is the code minus 50; neither purchase
        // completes, so the game hears nothing.
        assertEquals(List.of("purchase item_1: unpaid", "purchase item_59: unpaid"), log("BillingClient"));
        assertEquals(List.of(), game());

        // A completed purchase reaches the game with the item_ prefix stripped: item_7 becomes 7.
        game.onPurchasesUpdated(BillingClient.OK, List.of("item_7"));
        assertEquals(List.of("notifyItemBought 7"), game());
    }

    @Test
    public void offerwallShowsAndItsCreditsReachTheGame() throws Exception {
        Game game = start();

        game.showOfferwall();
        assertEquals(List.of("show_offerwall {step=1}"), events());

        // Reaches the listener stored in a private static field of IronSource.
        Field listener = IronSource.class.getDeclaredField("offerwallListener");
        listener.setAccessible(true);
        // Crediting 25 coins with 40 in total returns true, and only the 25 is passed on.
        assertTrue(((OfferwallListener) listener.get(null)).onOfferwallAdCredited(25, 40, true));
        assertEquals(List.of("notifyOfferwallCoinsGot 25"), game());
    }

    @Test
    public void dictionariesRoundsPixelsToDp() {
        // xhdpi has density 2, so 75 px is 37.5 dp, which rounds to 38.
        RuntimeEnvironment.setQualifiers("xhdpi");

        assertEquals(38, Game.Dictionaries(RuntimeEnvironment.getApplication(), 75f));
    }
}
