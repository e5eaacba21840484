/*
 * Dismisses one posted notification when the broadcast arrives, by reading its id from the
 * idNotificacao extra and cancelling it. If that extra is missing, id -1 is cancelled.
 */
package servicos;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotBroadcast extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int idNotificacao = intent.getIntExtra("idNotificacao", -1);
        NotificationManager notificationManager =  (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(idNotificacao);
    }
}
