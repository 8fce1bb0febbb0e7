package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.startup.InitializationProvider;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: plays the host's and the game's part around the app, as a device and the engine would.
 * Run with: mvn -q test -Dtest=Play -Dcodes=35,1,3,201,3,8,51,2
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

    @BeforeClass
    public static void printLog() {
        System.setProperty("robolectric.logging", "stdout");
    }

    @Test
    public void play() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // A device creates the manifest's startup provider before the first activity.
        Robolectric.setupContentProvider(InitializationProvider.class, pkg + ".androidx-startup");

        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        Robolectric.buildActivity(dom_in_place.class, launcher).setup();
        Intent gameIntent = seconds(1).get(0);
        Game game = Robolectric.buildActivity(Game.class, gameIntent).setup().get();
        seconds(6);

        for (String code : System.getProperty("codes", "").split(",")) {
            if (code.isBlank()) {
                continue;
            }
            System.out.println("code " + code.trim());
            game.cppMsgSendToJava(Integer.parseInt(code.trim()));
            seconds(3);
        }
    }

    /**
     * Runs the clock a second at a time and prints each activity that the app starts.
     */
    private static List<Intent> seconds(int count) {
        List<Intent> started = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent intent;
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                print("started", intent);
                started.add(intent);
            }
        }
        return started;
    }

    private static void print(String label, Intent intent) {
        System.out.println(label + ": " + intent.getAction() + " " + intent.getComponent() + " "
                + intent.getData() + " " + intent.getType() + " " + intent.getExtras());
        Intent target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (target != null) {
            print("  chooser's target", target);
        }
    }
}
