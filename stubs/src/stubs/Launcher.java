package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Stand-in for the device's launcher (README: the start command). With the stub server up, it
 * starts the manifest's MAIN/LAUNCHER activity under Robolectric with the app's own manifest and
 * resources, lets the splash's 1.5 s pass, starts the screen the splash opens, and prints it.
 * Surefire's default run leaves it out; `-Dtest=Launcher` runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        ClassLoader.getSystemClassLoader().loadClass("stubs.StubServer").getMethod("start").invoke(null);
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = null;
        while (intent != null) {
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            System.out.println("Started " + screen.getClass().getSimpleName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            intent = shadowOf(screen).getNextStartedActivity();
        }
        System.out.println("The app is on " + screen.getClass().getSimpleName());
    }
}
