/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications. onMessageReceived
 * reads data keys and passes them to dispatchByLottery. That method picks a target Intent and a
 * bundled fallback icon from the loteria value. If the image URL passes NumberUtils.isValidUrl,
 * loadImageAndNotify fetches the picture with Glide before posting; otherwise showNotification
 * posts at once. A message with an empty data map falls back to its notification payload through
 * sendNotification. Each builder is posted through postNotification, which creates the channel on
 * Android O and later. Exceptions are caught and printed at every level instead of being thrown.
 */
package servicos;

import com.bumptech.glide.load.DataSource;

import com.bumptech.glide.load.engine.GlideException;

import app.util.NumberUtils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.loto.apps.resultadosdaloteria.DiadeSorteActivity;
import br.loto.apps.resultadosdaloteria.DuplaSenaActivity;
import br.loto.apps.resultadosdaloteria.FdAct;
import br.loto.apps.resultadosdaloteria.FederalActivity;
import br.loto.apps.resultadosdaloteria.LotecaActivity;
import br.loto.apps.resultadosdaloteria.LotofacilActivity;
import br.loto.apps.resultadosdaloteria.LotogolActivity;
import br.loto.apps.resultadosdaloteria.LotomaniaActivity;
import br.loto.apps.resultadosdaloteria.MegaActivity;
import br.loto.apps.resultadosdaloteria.MilionariaActivity;
import br.loto.apps.resultadosdaloteria.QuinaActivity;
import br.loto.apps.resultadosdaloteria.R;
import br.loto.apps.resultadosdaloteria.SuperSevenAc;
import br.loto.apps.resultadosdaloteria.TelaActivity;
import br.loto.apps.resultadosdaloteria.TimemaniaActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import com.bumptech.glide.request.target.Target;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private void sendNotification(String title, String body, Bitmap largeIcon) {
        try {
            // This path always opens TelaActivity, whatever the message holds.
            Intent intent = new Intent(this, TelaActivity.class);

            // CLEAR_TOP means that if the target activity is already in the task, the activities
            // above it are closed instead of a new copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            PendingIntent pendingIntent =null;
            // Android 12 and later require an explicit mutability flag on a PendingIntent.
            // UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, and with
            // request code 0 every notification for the same component shares one PendingIntent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            // The channel id is the app name string, which must match the channel that
            // postNotification creates.
            String channelId = getString(R.string.app_name);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.git)
                            .setLargeIcon(largeIcon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setSound(defaultSoundUri)
                            .setGroup("GRUPO")
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);
            postNotification(notificationBuilder);
        } catch (Exception ee){
            ee.printStackTrace();
        }
    }

    private void showNotification(Intent intent, String title, String body, Bitmap largeIcon) {
        try {

            // Writes the title and body to standard output.
            System.out.println("CAIU "+title+"/"+body);

            // The caller's Intent is flagged in place, so the same object keeps this flag
            // afterwards.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent =null;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
            } else {
                pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
            }
            String channelId = getString(R.string.app_name);
            Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setSmallIcon(R.drawable.git)
                            .setLargeIcon(largeIcon)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setGroup("GRUPO")
                            .setSound(defaultSoundUri)
                            .setPriority(5)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);

            postNotification(notificationBuilder);
        } catch (Exception ee){
            ee.printStackTrace();
        }
    }

    /**
     * Loads the image at url asynchronously. The notification with the image is posted from
     * onResourceReady; if loading fails, a notification with a bundled icon is posted instead.
     */
    private void loadImageAndNotify(Intent intent, String title, String body, String url) {
        // This catch sees only errors raised while the request is being built. The listener
        // callbacks run later, when Glide finishes the load.
        try {

            final long t1 = System.currentTimeMillis();

            Glide.with(getBaseContext())
                    .asBitmap()
                    .load(url)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // On failure the notification is posted with a bundled icon. Returning
                            // false leaves Glide's normal failure handling in place.
                            showNotification(intent, title, body, BitmapFactory.decodeResource(getResources(), R.drawable.maisid));
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // This flag is added here because on this path the intent never passes
                            // through showNotification, which is where it would otherwise be set.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                            PendingIntent pendingIntent = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                                pendingIntent = PendingIntent.getActivity(getBaseContext(), 0 /* Request code */, intent,
                                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            } else {
                                pendingIntent = PendingIntent.getActivity(getBaseContext(), 0 /* Request code */, intent,
                                        PendingIntent.FLAG_UPDATE_CURRENT);
                            }
                            String channelId = getString(R.string.app_name);
                            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                            // getBaseContext() serves as the context for both the PendingIntent
                            // and the builder, because this code runs inside the anonymous
                            // listener.
                            NotificationCompat.Builder notificationBuilder =
                                    new NotificationCompat.Builder(getBaseContext(), channelId)
                                            .setSmallIcon(R.drawable.git)
                                            .setContentTitle(title)
                                            .setContentText(body)
                                            .setSound(defaultSoundUri)
                                            .setLargeIcon(resource)
                                            .setStyle(new NotificationCompat.BigPictureStyle()
                                                    .bigPicture(resource))
                                            .setPriority(5)
                                            .setGroup("GRUPO")
                                            .setAutoCancel(true)
                                            .setContentIntent(pendingIntent);

                            postNotification(notificationBuilder);

                            // Returning false lets Glide deliver the bitmap to the submitted
                            // target as usual.
                            return false;
                        }
                    }).submit();
        } catch (Exception ee){
            ee.printStackTrace();
        }
    }

    private void dispatchByLottery(String title, String message, String url, String link, String lottery, String feed){
        try {
            Intent i = null;
            Intent intent = null;
            // A null or empty loteria value means nothing is posted for this data message.
            if (lottery == null || lottery.equals("")) {
                return;
            }
            // Each known value pairs one activity with one fallback drawable; the rest of each
            // branch is identical.
            switch (lottery){
                case "link":
                    i = new Intent(Intent.ACTION_VIEW);
                    // Uri.parse throws on a null link. That exception lands in the outer catch,
                    // and no notification is posted.
                    i.setData(Uri.parse(link));
                    intent = i;
                    try {
                        // A null, empty or invalid image URL posts at once with the bundled icon.
                        // Any other URL goes through Glide, which posts later from its listener.
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url)) showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.maisid));
                        else loadImageAndNotify(i, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "notifica":
                    i = new Intent(this, FdAct.class);
                    // The feed string travels to FdAct under the key my_obj. It is null when the
                    // message had no feed key.
                    i.putExtra("my_obj", feed);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url)) showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.maisid));
                        else loadImageAndNotify(i, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "megasena":
                    i = new Intent(this, MegaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url)) showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.roda));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "quina":
                    i = new Intent(this, QuinaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url)) showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.rota));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "lotofacil":
                    i = new Intent(this, LotofacilActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url)) showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.fa));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "lotomania":
                    i = new Intent(this, LotomaniaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url)) showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.rosa));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "timemania":
                    i = new Intent(this, TimemaniaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.iry));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "duplasena":
                    i = new Intent(this, DuplaSenaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.ror));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "loteca":
                    i = new Intent(this, LotecaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_loteca));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "lotogol":
                    i = new Intent(this, LotogolActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.maisid));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "milionaria":
                    i = new Intent(this, MilionariaActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_milionaria));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "diadesorte":
                    i = new Intent(this, DiadeSorteActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.rot));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "federal":
                    i = new Intent(this, FederalActivity.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.rota));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                case "supersete":
                    i = new Intent(this, SuperSevenAc.class);
                    intent = i;
                    try {
                        if ((url == null) || (url.equals("")) || !NumberUtils.isValidUrl(url))
                            showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.roa));
                        else loadImageAndNotify(intent, title, message, url);
                    } catch (Exception ee){
                        ee.printStackTrace();
                    }
                    break;

                // Unrecognised loteria values open TelaActivity with the bundled icon and never
                // load an image, even when a URL is present.
                default:
                    i = new Intent(this, TelaActivity.class);

                    intent = i;
                    showNotification(intent, title, message, BitmapFactory.decodeResource(getResources(), R.drawable.maisid));
            }

        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> params = remoteMessage.getData();

        // When the data map has entries, only those entries are used and any notification payload
        // is ignored.
        if (!params.isEmpty() ){
            String mensagem = null,titulo = null,url = null,lottery = null,link = null;
            try {
                mensagem = params.get("mensagem");
                titulo = params.get("titulo");
                url = params.get("urlimagem");
                lottery = params.get("loteria");
                link = params.get("link");

                System.out.println("CAIU "+titulo+"/"+mensagem);

                // Map.get returns null for a missing key, so feed ends up null rather than staying
                // empty when the message has no feed entry.
                String feed = "";
                try {
                    feed = params.get("feed");
                } catch(Exception ee){
                    ee.printStackTrace();
                }

                dispatchByLottery(titulo, mensagem, url, link, lottery, feed);
            } catch (Exception ee){
                ee.printStackTrace();
            }

        } else {
            // A message with neither data nor a notification payload produces nothing.
            if (remoteMessage.getNotification() == null) {
                return;
            }
            try {
                sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody(), BitmapFactory.decodeResource(getResources(), R.drawable.maisid));
            } catch (Exception ee){
                ee.printStackTrace();
            }
        }
    }

    private void postNotification(NotificationCompat.Builder notificationBuilder) {
        try {
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            // Notification channels exist only from Android O. Creating a channel with an existing
            // id does not reset an importance the user has changed, so calling this on every post
            // is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String channelId = getString(R.string.app_name);
                String channelName = "canal";
                NotificationChannel channel =
                        new NotificationChannel(
                                channelId, channelName, NotificationManager.IMPORTANCE_HIGH
                        );
                notificationManager.createNotificationChannel(channel);
            }

            // The millisecond clock is truncated to int, so posts normally get distinct ids and
            // stack instead of replacing one another. Two posts within the same millisecond share
            // an id, and the second replaces the first.
            int notificationId = (int) System.currentTimeMillis();
            Notification notification = notificationBuilder.build();
            notificationManager.notify(notificationId, notification);
        } catch (Exception ee){
            ee.printStackTrace();
        }
    }

    @Override
    public void onNewToken(String token) {
        Log.d("ServicoFirebase", token);
        // The new registration token is only logged before the base class handles it.
        super.onNewToken(token);
    }
}
