/*
 * Robolectric tests of the home screen: its entry ad, the nine drawing buttons that open Details,
 * and the rate and share dialogs. button() and adShown() are package-level helpers that
 * DetailsTest and SplashScreenTest reuse. Dialog tests go through openDialog() and then press(),
 * which returns the activity the app started, or null if it started none.
 */
package evdarel.com.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit creates a new test instance for each test method, so every test gets its own freshly
     * set-up home screen.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Returns the first view the decor view reports for the text; if nothing matches, get(0)
     * throws and the test fails.
     */
    static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /**
     * Idling the main looper first runs posted work such as the ad-loaded callback. The method
     * then looks for an INFO entry tagged "InterstitialAd" reading "show " plus the ad unit id,
     * which is what InterstitialAd.show() logs.
     */
    static boolean adShown(Activity activity, int adId) {
        shadowOf(Looper.getMainLooper()).idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("InterstitialAd")) {
            if (item.type == Log.INFO && item.msg.equals("show " + activity.getString(adId))) {
                return true;
            }
        }
        return false;
    }

    private AlertDialog openDialog(String buttonText) {
        button(home, buttonText).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * The looper is idled after the click so any work posted by the click handler runs before the
     * dialog state and started activity are checked.
     */
    private Intent press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void entryAdIsShownOnceLoaded() {
        assertTrue(adShown(home, R.string.entryAdId));
    }

    @Test
    public void eachDrawingButtonOpensItsSteps() {
        // Each row pairs a button's title resource with the drawing id its click must send.
        int[][] drawings = {
                {R.string.fishTitle, Utils.FISH}, {R.string.butterFlyTitle, Utils.BUTTERFLY},
                {R.string.elephantTitle, Utils.ELEPHANT}, {R.string.haltitle, Utils.HALZOON},
                {R.string.hineTitle, Utils.HINE}, {R.string.phantomTitle, Utils.PHANTOM},
                {R.string.monkeyTitle, Utils.MONKEY}, {R.string.redCherry, Utils.RED_CHERRY},
                {R.string.deertitle, Utils.DEER}};
        for (int[] drawing : drawings) {
            button(home, home.getString(drawing[0])).performClick();
            // getNextStartedActivity removes the intent it returns, so each iteration sees only
            // the activity its own click started.
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(Details.class.getName(), intent.getComponent().getClassName());
            assertEquals(drawing[1], intent.getExtras().getInt(Utils.DRAWING_EXTRA_MSG));
        }
    }

    @Test
    public void rateOpensTheStorePageOrNothing() {
        Intent intent = press(openDialog("قيم التطبيق"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(home.getString(R.string.store_url), intent.getDataString());

        // The negative button must start nothing, so press() returns null.
        assertNull(press(openDialog("قيم التطبيق"), DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void shareSendsTheStoreLink() {
        Intent intent = press(openDialog("مشاركة التطبيق"), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_SEND, intent.getAction());
        assertEquals("text/plain", intent.getType());
        assertFalse(intent.getStringExtra(Intent.EXTRA_SUBJECT).isEmpty());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getString(R.string.store_url)));
    }
}
