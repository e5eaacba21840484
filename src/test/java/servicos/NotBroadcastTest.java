/*
 * Posts notifications 7 and 8, hands NotBroadcast an intent whose "idNotificacao" is 7, and
 * expects only 8 to stay active.
 */
package servicos;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotBroadcastTest {

    @Test
    public void cancelsTheNotificationNamedInTheIntent() {
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Registers channel "c" for the builder to post on. The small icon is needed because
        // notify rejects a notification without one.
        manager.createNotificationChannel(new NotificationChannel("c", "c", NotificationManager.IMPORTANCE_DEFAULT));
        Notification n = new Notification.Builder(context, "c").setSmallIcon(android.R.drawable.ic_dialog_info).build();
        manager.notify(7, n);
        manager.notify(8, n);

        new NotBroadcast().onReceive(context, new Intent().putExtra("idNotificacao", 7));

        assertEquals(1, manager.getActiveNotifications().length);
        assertEquals(8, manager.getActiveNotifications()[0].getId());
    }
}
