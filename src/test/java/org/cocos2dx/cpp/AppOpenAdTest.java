/*
 * Checks that an app open ad loaded just after the first process ON_START is shown at once, and
 * that engine code 35 shows one more only after ca_SemanticsAdSoftware is reset. The CJni statics
 * are cleared first because they outlive each test.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Alone in its class: the process lifecycle that the startup provider sets up lives as long as the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    @Test
    public void adLoadedSoonAfterProcessStartShowsThenCode35ShowsOnceMoreAfterTheGameResets() {
        CJni.ca_CloudySki = null;
        CJni.ca_SemanticsAdSoftware = 0;
        CJni.ca_StartOnlineCare = 0;
        // As a device does before the first activity.
        Robolectric.setupContentProvider(InitializationProvider.class,
                RuntimeEnvironment.getApplication().getPackageName() + ".androidx-startup");
        // No activity has started yet, so ON_START has not run onStart.
        assertNull(CJni.ca_CloudySki);

        Game game = Robolectric.buildActivity(Game.class).setup().get();
        assertNotNull(CJni.ca_CloudySki);
        // The show sets this to 0, then onAdLoaded sets it to 1 afterwards.
        assertEquals(1, CJni.ca_StartOnlineCare);
        assertEquals(1, CJni.ca_SemanticsAdSoftware);
        assertEquals(1, shown());

        CJni.ca_SemanticsAdSoftware = 0;
        // Of these two sends the test expects only one more show.
        game.cppMsgSendToJava(35);
        game.cppMsgSendToJava(35);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, CJni.ca_SemanticsAdSoftware);
        assertEquals(2, shown());
    }

    /**
     * Counts the log line that showAdIfAvailable writes once per show.
     */
    private static long shown() {
        return ShadowLog.getLogsForTag("fff").stream()
                .filter(item -> item.msg.equals("#####Will show ad.")).count();
    }
}
