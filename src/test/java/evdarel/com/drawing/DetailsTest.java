/*
 * Robolectric tests of the Details screen, which reads a drawing id from its launch intent and
 * shows that drawing's step images and title. Each test builds the screen through open() or a bare
 * intent, then checks through assertSteps() that exactly the first N of nine image/digit slot
 * pairs are visible with a bitmap and the rest are GONE.
 */
package evdarel.com.drawing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyTypeface;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    /**
     * Puts the drawing id under Utils.DRAWING_EXTRA_MSG and drives the activity through setup(),
     * so the layout is fully built before any assertion.
     */
    private static Details open(int drawing) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class);
        intent.putExtra(Utils.DRAWING_EXTRA_MSG, drawing);
        return Robolectric.buildActivity(Details.class, intent).setup().get();
    }

    /**
     * Slot views are looked up by name ("img1".."img9", "d1".."d9") rather than through R.id
     * fields. For steps = 4, slots 1–4 must be VISIBLE with a bitmap and slots 5–9 must be GONE.
     */
    private static void assertSteps(Details details, int steps) {
        Resources res = details.getResources();
        for (int n = 1; n <= 9; n++) {
            ImageView img = details.findViewById(res.getIdentifier("img" + n, "id", details.getPackageName()));
            ImageView digit = details.findViewById(res.getIdentifier("d" + n, "id", details.getPackageName()));
            int expected = n <= steps ? View.VISIBLE : View.GONE;
            assertEquals("img" + n, expected, img.getVisibility());
            assertEquals("d" + n, expected, digit.getVisibility());
            if (n <= steps) {
                // The cast fails the test if a visible step holds anything other than a
                // BitmapDrawable.
                assertNotNull(((BitmapDrawable) img.getDrawable()).getBitmap());
            }
        }
    }

    @Test
    public void fishShowsItsFourStepsTitleInTheAppFontAndItsAd() {
        Details details = open(Utils.FISH);
        assertSteps(details, 4);
        TextView title = details.findViewById(R.id.imageTitle);
        assertEquals(details.getString(R.string.fishTitle), title.getText().toString());
        // Shadow.extract returns Robolectric's typeface shadow, which records the font description
        // the typeface was created from.
        ShadowLegacyTypeface font = Shadow.extract(title.getTypeface());
        assertEquals("fonts/arfont.ttf", font.getFontDescription().getFamilyName());
        assertTrue(MainActivityTest.adShown(details, R.string.middleAdId));
    }

    @Test
    public void monkeyFillsAllNineSlots() {
        assertSteps(open(Utils.MONKEY), 9);
    }

    @Test
    public void withoutADrawingIdShowsNoStepsAndNoTitle() {
        // The intent carries no drawing extra, so the screen must fall back to no steps and an
        // empty title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Details.class);
        Details details = Robolectric.buildActivity(Details.class, intent).setup().get();
        assertSteps(details, 0);
        assertEquals("", ((TextView) details.findViewById(R.id.imageTitle)).getText().toString());
    }
}
