/*
 * Drives ConfiguracoesAct and SobreActivity through their views under Robolectric. The tests check
 * what clicks write to preferences through AppUtils and what a second, freshly built activity
 * reads back from them. Every test starts from reset shared state, and open() makes the emulated
 * network report internet before the screen is built. Confirm buttons in the import and clear-data
 * dialogs only respond after six seconds of looper time. Night mode is global to AppCompat, so it
 * is put back after every test.
 */
package br.loto.apps.resultadosdaloteria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.TimeUnit;

import app.util.AppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** Settings (push topics, nicknames, appearance and sharing, clear data) and the About screen. */
@RunWith(RobolectricTestRunner.class)
public class ConfiguracoesActTest {

    @Before
    public void freshState() {
        testsupport.TestState.reset();
    }

    @After
    public void dayMode() {
        // setDefaultNightMode is static, so without this a test that turns dark mode on would
        // leave it on for the tests that follow.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }

    private static ConfiguracoesAct open() {
        // The network is set up first, so that the screen sees a connection from the moment it is
        // built.
        online();
        ConfiguracoesAct activity = Robolectric.buildActivity(ConfiguracoesAct.class).setup().get();
        // Work the activity posts while starting runs now, before the test touches its views.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return activity;
    }

    /** Robolectric's default network has no capabilities: give it internet, as a connected phone has. */
    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void topicSwitchesSubscribeAndUnsubscribe() {
        ConfiguracoesAct activity = open();
        SwitchMaterial facil = activity.findViewById(R.id.lotofacilSwitch);
        SwitchMaterial milionaria = activity.findViewById(R.id.milionariaSwitch);
        assertFalse(facil.isChecked());

        // One click checks each switch, and the subscriptions only appear after the looper has
        // run.
        facil.performClick();
        milionaria.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("lotofacil"));
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("milionaria"));
        // A subscribed topic stores its own name as the value; Milionaria's key is milionariant.
        assertEquals("lotofacil", AppUtils.getPrefString(activity, "lotofacil", "lotofacil"));
        assertEquals("milionariant", AppUtils.getPrefString(activity, "milionariant", "milionariant"));

        // the next visit shows the saved states
        ConfiguracoesAct again = open();
        assertTrue(((SwitchMaterial) again.findViewById(R.id.lotofacilSwitch)).isChecked());
        assertTrue(((SwitchMaterial) again.findViewById(R.id.milionariaSwitch)).isChecked());
        assertFalse(((SwitchMaterial) again.findViewById(R.id.megaSenaSwitch)).isChecked());

        ((SwitchMaterial) again.findViewById(R.id.lotofacilSwitch)).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("lotofacil"));
        // Unsubscribing writes an empty string in place of the topic name.
        assertEquals("", AppUtils.getPrefString(again, "lotofacil", "lotofacil"));

        // offline: no request, the switch goes back and the user is told
        ConnectivityManager cm = (ConnectivityManager) again.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Null capabilities make the emulated network report no internet.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), null);
        SwitchMaterial quina = again.findViewById(R.id.quinaSwitch);
        quina.performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The offline click is undone: the switch stays unchecked, no subscription is made, and
        // the toast below is shown.
        assertFalse(quina.isChecked());
        assertFalse(FirebaseMessaging.getInstance().getSubscribedTopics().contains("quina"));
        assertEquals("Sem conexão com a internet - Verifique o Wifi ou 3G/4G", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nicknamesShowAndImportPutsTheOfficialNames() {
        // A saved nickname replaces the default label, while the others keep showing the app's
        // short default names.
        AppUtils.putPrefString(RuntimeEnvironment.getApplication(), "nomemega", "MINHA MEGA");
        ConfiguracoesAct activity = open();
        assertEquals("MINHA MEGA", text(activity, R.id.megaSenaNome));
        assertEquals("LF-2", text(activity, R.id.lotofacilNome));
        assertEquals("+MILI", text(activity, R.id.milionariaNome));

        activity.findViewById(R.id.importarButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        Button yes = dialog.findViewById(R.id.confirmYesbtn);
        yes.performClick(); // still counting down: nothing happens
        assertEquals("MINHA MEGA", AppUtils.getPrefString(activity, "nomemega", "nomemega"));
        // After six seconds the countdown has ended and the button shows its confirm text.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertEquals("OK, CONFIRMO!", yes.getText().toString());
        yes.performClick();

        // Confirming writes the official names over every nickname, closes the dialog, finishes
        // the screen and starts TelaActivity exactly once.
        assertEquals("MEGA-SENA", AppUtils.getPrefString(activity, "nomemega", "nomemega"));
        assertEquals("LOTOFÁCIL", AppUtils.getPrefString(activity, "nomefacil", "nomefacil"));
        assertEquals("MAIS MILIONÁRIA", AppUtils.getPrefString(activity, "nomemilionaria", "nomemilionaria"));
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(TelaActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void darkModeSeparatorPrintTypeAndGameNameAreSaved() {
        ConfiguracoesAct activity = open();
        activity.findViewById(R.id.tituloSeparador).performClick();
        // clickOnItem(1) picks the second choice in each list dialog: the space separator here,
        // the economic print type next, and night mode on last.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("espaco", AppUtils.getPrefString(activity, "separadordezenas", "separadordezenas"));
        assertEquals("Usando ( )Espaço em Branco", text(activity, R.id.separadorText));

        activity.findViewById(R.id.printTypeButton).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals(ConfiguracoesAct.printTypeEconomic, AppUtils.getPrefString(activity, "tipoimpressao", "tipoimpressao"));

        // These two toggles store the string checado and the boolean true.
        activity.findViewById(R.id.showGameNameSwitch).performClick();
        assertEquals("checado", AppUtils.getPrefString(activity, "mostranomejogo", "mostranomejogo"));
        activity.findViewById(R.id.animacaoSelecao).performClick();
        assertTrue(AppUtils.getPrefBoolean(activity, "animacao_ao_selecionar"));

        activity.findViewById(R.id.textDarkmode).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("MODE_NIGHT_YES", AppUtils.getPrefString(activity, "modoescuro", "modoescuro"));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());

        // A fresh screen shows every saved choice, and the status reads Tudo Ok! because open()
        // set the network online.
        ConfiguracoesAct again = open();
        assertEquals("Ativo", text(again, R.id.DarkModetext));
        assertEquals("Usando ( )Espaço em Branco", text(again, R.id.separadorText));
        assertEquals("ECONÔMICA", text(again, R.id.printTypeText));
        assertTrue(((android.widget.CheckBox) again.findViewById(R.id.showGameNameSwitch)).isChecked());
        assertEquals("Tudo Ok!", text(again, R.id.connectionStatus));
    }

    @Test
    public void clearDataWipesTheAppAfterTheCountdown() {
        ConfiguracoesAct activity = open();
        activity.findViewById(R.id.lercuidadosamente).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The test waits out the countdown; before it ends, the confirm click would do nothing, as
        // the import test shows.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        dialog.findViewById(R.id.confirmYesbtn).performClick();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        // The ActivityManager shadow records whether the app's user data was cleared.
        assertTrue(shadowOf(am).isApplicationUserDataCleared());
    }

    @Test
    public void aboutShowsTheVersionAndWritesToSupport() {
        SobreActivity about = Robolectric.buildActivity(SobreActivity.class).setup().get();
        // Both the label and the mail subject carry the version text after Versão.
        assertTrue(text(about, R.id.versionLabel).startsWith("Versão "));
        about.findViewById(R.id.sendEmailSupport).performClick();
        Intent mail = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("Resultados da Loteria Versão "));
        // Back starts TelaActivity and finishes About.
        about.onBackPressed();
        assertEquals(TelaActivity.class.getName(), shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        assertTrue(about.isFinishing());
    }
}
