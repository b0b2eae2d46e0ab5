/*
 * Robolectric test of app start: the manifest's launcher activity must be SplashScreen, which
 * after its wait must start MainActivity with a working home screen and finish.
 */
package evdarel.com.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    /** The start: the launcher opens SplashScreen, which opens the home screen after 3 s and finishes. */
    @Test
    public void launcherOpensHomeScreenAfterItsWait() throws InterruptedException {
        // Resolving the launch intent through the package manager checks the manifest's launcher
        // entry, not just the class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("evdarel.com.drawing");
        assertEquals(SplashScreen.class.getName(), launch.getComponent().getClassName());
        // The start time is taken before setup so the measured wait covers the whole splash
        // lifetime.
        long start = System.currentTimeMillis();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();

        Intent next = null;
        // Polls in real time every 50 ms for up to 10 s, because the wait is measured on the wall
        // clock rather than on Robolectric's idled looper.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("SplashScreen opened nothing", next);
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The home screen is built from the intent the splash sent, and it is valid if its fish
        // button can be found.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertNotNull(MainActivityTest.button(home, home.getString(R.string.fishTitle)));
    }
}
