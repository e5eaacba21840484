/*
 * Tests of the AppUtils helpers. Preferences read back what was written and return "" or false
 * when a key is absent. The network check, through both AppUtils and ConnectionChecker, follows
 * the INTERNET capability of the active network. findDuplicates names each repeated value once.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void settingsReadBackWhatWasSavedAndDefaultWhenAbsent() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing saved yet: "" for texts (nickname, separator, print type), false for switches.
        assertEquals("", AppUtils.getPrefString(context, "separadordezenas", "separadordezenas"));
        assertEquals("", AppUtils.getPreference(context, "nomemega", "nomemega"));
        assertFalse(AppUtils.getPrefBoolean(context, "animacao_ao_selecionar"));
        assertFalse(AppUtils.getBooleanPreference(context, "animacao_ao_selecionar"));

        // Written as ConfiguracoesAct and LotteryAdapter write them, read as the screens read them.
        AppUtils.putPrefString(context, "separadordezenas", "virgula");
        AppUtils.putPrefString(context, "nomemega", "Mega da virada");
        AppUtils.putPrefBoolean(context, "animacao_ao_selecionar", true);
        assertEquals("virgula", AppUtils.getPrefString(context, "separadordezenas", "separadordezenas"));
        // PreferenceHelper reads the same store, so a value written through AppUtils is visible to
        // it.
        assertEquals("virgula", util.PreferenceHelper.getString(context, "separadordezenas", "separadordezenas"));
        assertEquals("Mega da virada", AppUtils.getPreference(context, "nomemega", "nomemega"));
        // A key that was never written still reads "" after other keys were saved.
        assertEquals("", AppUtils.getPrefString(context, "nomequina", "nomequina"));
        assertTrue(AppUtils.getBooleanPreference(context, "animacao_ao_selecionar"));
    }

    @Test
    public void connectionFollowsTheActiveNetworksInternetCapability() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Clear the private static singleton so a checker cached by an earlier test is not reused.
        // It is cleared again at the end.
        Field instance = ConnectionChecker.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Give the active network the INTERNET capability through the shadow.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertTrue(AppUtils.isNetworkConnected(context));
        // from and getInstance both return the checker.
        assertTrue(ConnectionChecker.from(context).isConnected());

        shadowOf(caps).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        assertFalse(AppUtils.isNetworkConnected(context));
        // The checker was not re-created after the capability was removed, so isConnected must
        // read the current state rather than a result cached when the checker was built.
        assertFalse(ConnectionChecker.getInstance(context).isConnected());
        instance.set(null, null);
    }

    @Test
    public void duplicatesAreNamedOnceSoWheelsDropGamesWithRepeats() {
        // With no repeats the result is empty.
        assertEquals(Collections.emptyList(), AppUtils.findDuplicates(Arrays.asList(1, 2, 3)));
        // Each repeated value appears once, in the order of its first repeat: 07 repeats before 03
        // does.
        assertEquals(Arrays.asList("07", "03"), AppUtils.findDuplicates(Arrays.asList("03", "07", "07", "03", "07")));
    }
}
