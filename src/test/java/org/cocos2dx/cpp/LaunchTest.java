/*
 * Launches the dom_in_place splash activity through the app's own launch intent. It checks when
 * the splash starts Game and finishes, what it keeps in the config preferences, and how it sets
 * the paid flag. The main looper clock is moved to exact uptimes so each time boundary is tested
 * on both sides.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    private final Context app = RuntimeEnvironment.getApplication();

    private SharedPreferences config() {
        return app.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    private dom_in_place launch(int flags) {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        intent.addFlags(flags);
        // The flags are added to the launcher's intent, so the activity sees them as on a real
        // launch.
        return Robolectric.buildActivity(dom_in_place.class, intent).setup().get();
    }

    private static void clockTo(long uptimeMillis) {
        // Moves to an absolute uptime by idling for the difference and runs every task due by
        // then; the target must not be earlier than now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    @Before
    public void setUp() {
        cascading_iterator.ca_PayIn_placeDom = false;
    }

    @Test
    public void splashStartsGameAfter200msAndFinishesAt3500ms() {
        long created = SystemClock.uptimeMillis();
        dom_in_place splash = launch(0);

        // At 199 ms nothing is started and at 200 ms Game is; finishing likewise waits for exactly
        // 3500 ms.
        clockTo(created + 199);
        assertNull(shadowOf(splash).getNextStartedActivity());
        clockTo(created + 200);
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(Game.class.getName(), started.getComponent().getClassName());

        clockTo(created + 3499);
        assertFalse(splash.isFinishing());
        clockTo(created + 3500);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launchCountsStartsAndReadsPaidFlag() {
        config().edit().putInt("start_times", 4).putInt("no_ads", 10000).commit();

        launch(0);

        // startTimes holds the count read before this launch, 4, while the stored count becomes 5.
        assertEquals(4, cascading_iterator.startTimes);
        assertEquals(5, config().getInt("start_times", 0));
        assertTrue(config().getLong("start_time", 0) > 0);
        // A no_ads value of 10000 sets the flag; 9999 in the next test does not.
        assertTrue(cascading_iterator.ca_PayIn_placeDom);
    }

    @Test
    public void anotherNoAdsValueLeavesPaidFlag() {
        config().edit().putInt("no_ads", 9999).commit();

        launch(0);

        assertFalse(cascading_iterator.ca_PayIn_placeDom);
    }

    @Test
    public void broughtToFrontFinishesAtOnceAndStartsNothing() {
        dom_in_place splash = launch(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        assertTrue(splash.isFinishing());
        clockTo(SystemClock.uptimeMillis() + 4000);
        assertNull(shadowOf(splash).getNextStartedActivity());
        // A launch brought to the front also leaves the start count unwritten.
        assertFalse(config().contains("start_times"));
    }
}
