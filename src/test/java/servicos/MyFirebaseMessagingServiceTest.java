/*
 * Checks how MyFirebaseMessagingService turns messages into notifications by calling
 * onMessageReceived directly and reading what the NotificationManager holds. The tap helper clears
 * the manager, delivers one message, demands exactly one posted notification and returns the
 * intent inside its PendingIntent, so each case is judged on its own notification. The tests cover
 * routing from lottery name to screen, news, link and notification-only messages, messages that
 * post nothing, and an image address that cannot be reached.
 */
package servicos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.loto.apps.resultadosdaloteria.FdAct;
import br.loto.apps.resultadosdaloteria.FederalActivity;
import br.loto.apps.resultadosdaloteria.LotecaActivity;
import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.LotogolActivity;
import br.loto.apps.resultadosdaloteria.MegaActivity;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.TelaActivity;

/** A push message becomes a notification whose tap opens the screen its "loteria" names. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own service,
     * created through its lifecycle, and that service's notification manager.
     */
    private final MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
    private final NotificationManager manager =
            (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers the message and returns the intent of the one notification it posted. */
    private Intent tap(Bundle message) throws Exception {
        manager.cancelAll();
        Thread.sleep(2); // notification ids are the clock's milliseconds
        service.onMessageReceived(new RemoteMessage(message));
        StatusBarNotification[] posted = manager.getActiveNotifications();
        // Exactly one notification right after the call shows that, without an image, the service
        // posts before onMessageReceived returns.
        assertEquals(1, posted.length);
        Notification n = posted[0].getNotification();
        assertNotNull(n.contentIntent);
        // getSavedIntent gives the Intent the PendingIntent was built from, whose component names
        // the screen a tap opens.
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private static Bundle data(String loteria) {
        Bundle b = new Bundle();
        b.putString("loteria", loteria);
        b.putString("titulo", "Resultado");
        b.putString("mensagem", "Saiu o resultado!");
        return b;
    }

    @Test
    public void eachLotteryMessageOpensItsScreen() throws Exception {
        String[][] routes = {
                {"megasena", MegaActivity.class.getName()},
                {"lotofacil", LotofacilActivity.class.getName()},
                {"loteca", LotecaActivity.class.getName()},
                {"federal", FederalActivity.class.getName()},
                {"milionaria", MilionariaActivity.class.getName()},
                {"lotogol", LotogolActivity.class.getName()},
                {"qualquer", TelaActivity.class.getName()},
        };
        for (String[] route : routes) {
            Intent intent = tap(data(route[0]));
            assertEquals(route[0], route[1], intent.getComponent().getClassName());
        }
        // Only the last message's notification is still active, because tap cancels all
        // notifications before each delivery. Its title and text come from "titulo" and
        // "mensagem".
        Notification n = manager.getActiveNotifications()[0].getNotification();
        assertEquals("Resultado", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Saiu o resultado!", n.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void newsLinkAndNotificationOnlyMessages() throws Exception {
        Bundle news = data("notifica");
        news.putString("feed", "{\"titulo\":\"Novidade\"}");
        Intent feed = tap(news);
        assertEquals(FdAct.class.getName(), feed.getComponent().getClassName());
        assertEquals("{\"titulo\":\"Novidade\"}", feed.getStringExtra("my_obj"));

        Bundle link = data("link");
        link.putString("link", "https://loterias.caixa.gov.br");
        Intent site = tap(link);
        assertEquals(Intent.ACTION_VIEW, site.getAction());
        assertEquals("https://loterias.caixa.gov.br", site.getDataString());

        Bundle plain = new Bundle();
        // The gcm.n.* keys make RemoteMessage carry a notification payload, so this message has no
        // "loteria" but still posts, opening TelaActivity.
        plain.putString("gcm.n.title", "Aviso");
        plain.putString("gcm.n.body", "Corpo");
        assertEquals(TelaActivity.class.getName(), tap(plain).getComponent().getClassName());

        // no "loteria", or nothing at all: no notification
        manager.cancelAll();
        Bundle noLottery = new Bundle();
        noLottery.putString("titulo", "x");
        service.onMessageReceived(new RemoteMessage(noLottery));
        service.onMessageReceived(new RemoteMessage(new Bundle()));
        assertEquals(0, manager.getActiveNotifications().length);
    }

    @Test
    public void anImageThatFailsToLoadStillPostsTheNotification() throws Exception {
        manager.cancelAll();
        Bundle message = data("megasena");
        message.putString("urlimagem", "http://127.0.0.1:1/resultado.png"); // nothing listens there
        service.onMessageReceived(new RemoteMessage(message));
        // The image is fetched off the calling path, so the notification arrives later. The loop
        // sleeps and idles the main looper up to 50 times, about 5 s.
        for (int i = 0; i < 50 && manager.getActiveNotifications().length == 0; i++) {
            Thread.sleep(100);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertEquals(1, manager.getActiveNotifications().length);
        Notification n = manager.getActiveNotifications()[0].getNotification();
        assertEquals(MegaActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
