/*
 * Checks the +Milionária result page shown as page 0 of MilionariaActivity's ViewPager. It covers
 * the newest contest with its numbers and clovers, previous and next navigation including the
 * upper bound, search through the options menu, and sharing as text or as an image with a
 * clipboard copy. The page fragment is fetched by the android:switcher:<pager id>:<position> tag
 * that ViewPager pages carry. Every view read goes through requireView, so the fragment must
 * already have its view when the assertions run. Each click is followed by idle so posted updates
 * reach the views first.
 */
package fragmentos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.R;

/** +Milionária latest-result tab (pager page 0 of MilionariaActivity). */
@RunWith(RobolectricTestRunner.class)
public class MilionariaFragmentTest {

    /**
     * Runs the shared test-state reset before the test, so the contests asserted below are read
     * from the same sample data every time.
     */
    @org.junit.Before
    public void clearFileProviderRoots() {
        testsupport.TestState.reset();
    }

    /**
     * Advances the main looper two seconds and runs what is due, letting clicks that post their
     * work finish before the next read.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    /**
     * requireView throws IllegalStateException when the fragment has no view, so a page that was
     * never created fails here and not with a null.
     */
    private static String contest(Fragment f) {
        return ((TextView) f.requireView().findViewById(R.id.contestNumberView)).getText().toString();
    }

    @Test
    public void browsesSearchesSharesAndCopiesTheResult() {
        MilionariaActivity activity = Robolectric.buildActivity(MilionariaActivity.class, new Intent()).setup().get();
        idle();
        // Position 0 in the tag selects the latest-result page; if no fragment has that tag, the
        // result is null and the instanceof check fails instead of throwing.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        assertTrue(page instanceof MilionariaFragment);
        // latest draw in the sample data
        assertEquals("183", contest(page));
        assertEquals("03", ((TextView) page.requireView().findViewById(R.id.number1View)).getText().toString());
        // The first clover is shown as "5" with no leading zero, while numbers are zero-padded, as
        // in "03".
        assertEquals("5", ((TextView) page.requireView().findViewById(R.id.clover1View)).getText().toString());

        page.requireView().findViewById(R.id.previous_button).performClick();
        idle();
        assertEquals("182", contest(page));
        assertEquals("02", ((TextView) page.requireView().findViewById(R.id.number1View)).getText().toString());
        page.requireView().findViewById(R.id.nextButton_milionariafragment).performClick();
        idle();
        assertEquals("183", contest(page));
        // past the newest draw nothing arrives: the screen keeps 183
        page.requireView().findViewById(R.id.nextButton_milionariafragment).performClick();
        idle();
        assertEquals("183", contest(page));

        // search a contest through the menu
        assertNotNull(shadowOf(activity).getOptionsMenu().findItem(R.id.action_pesquisar));
        shadowOf(activity).clickMenuItem(R.id.action_pesquisar);
        idle();
        AlertDialog search = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) search.findViewById(R.id.searchNumber)).setText("180");
        // The same dialog is reused for the 999 lookup below without being reopened from the menu;
        // only the EditText value changes.
        search.findViewById(R.id.search).performClick();
        idle();
        assertEquals("180", contest(page));
        // a number that is not there leaves the screen as it was
        ((EditText) search.findViewById(R.id.searchNumber)).setText("999");
        search.findViewById(R.id.search).performClick();
        idle();
        assertEquals("180", contest(page));

        // share as text
        shadowOf(activity).clickMenuItem(R.id.action_compartilhar);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        idle();
        // The chooser wraps the share Intent in EXTRA_INTENT. Besides "Concurso: 180" and the six
        // numbers, the text must also contain "3 6".
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent text = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", text.getType());
        String shared = text.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("Concurso: 180") && shared.contains("16 19 25 33 39 43") && shared.contains("3 6"));

        // share as image, which also copies the result to the clipboard
        shadowOf(activity).clickMenuItem(R.id.action_compartilhar);
        idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        Intent image = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        assertNotNull(image.getParcelableExtra(Intent.EXTRA_STREAM));
        // The clipboard copy writes "Concurso 180" with no colon, unlike the shared text, and also
        // carries the draw date.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String copied = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(copied, copied.contains("Concurso 180") && copied.contains("03/08/2024"));
    }
}
