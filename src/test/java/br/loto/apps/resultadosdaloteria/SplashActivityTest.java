/*
 * Checks SplashActivity timing and lifecycle. Main-looper time only moves when idleMainLooper
 * advances it, so the tests choose exactly when the delayed handoff can fire. The first test
 * brackets the five-second handoff between four and six seconds. The second stores the dark-mode
 * preference before launch and builds TelaActivity from the intent the splash started. The third
 * stops the splash partway through the wait. dayMode runs after every test to reset the
 * process-wide night mode.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher: the splash waits for its interstitial (none loads here), then opens the home screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void splashOpensTheHomeScreenAfterFiveSeconds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
        // The extra two seconds bring the total to six, just past the five-second handoff.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(TelaActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @After
    public void dayMode() {
        // setDefaultNightMode is static and applies to the whole process. Without this reset, the
        // dark-mode test would carry over into later tests in the same run.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    /** Dark mode chosen in Settings earlier: a new start of the app opens the home screen dark. */
    @Test
    public void savedDarkModeAppliesFromTheStart() {
        // The reset runs first, so the only saved preference is the one written next.
        testsupport.TestState.reset();
        AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "modoescuro", "MODE_NIGHT_YES");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Robolectric does not launch started activities by itself, so the home screen is built
        // from the intent the splash started.
        TelaActivity home = Robolectric.buildActivity(TelaActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The mask keeps only the night bits of uiMode, ignoring the device-type bits stored in
        // the same field.
        assertEquals(Configuration.UI_MODE_NIGHT_YES, home.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }

    /** Home pressed during the wait: the home screen does not pop up over the launcher; coming back resumes the wait. */
    @Test
    public void leavingTheSplashHoldsTheHomeScreenUntilTheUserComesBack() {
        org.robolectric.android.controller.ActivityController<SplashActivity> controller =
                Robolectric.buildActivity(SplashActivity.class).setup();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        controller.pause().stop();
        // Two seconds passed before the stop and six after, eight in all, yet nothing may start
        // while the splash is stopped.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.restart().resume();
        // Six more seconds after the restart are enough, whether the wait resumed or started over.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals(TelaActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
