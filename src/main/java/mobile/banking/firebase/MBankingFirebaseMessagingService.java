/*
 * Turns incoming push messages into system notifications. onMessageReceived reads the title and
 * body from the message data. When the "encryption" flag is true and a shared key exists, it
 * Base64-decodes both fields and decrypts them with the first 16 characters of that key. It then
 * passes them to showNotification inside a NotificationData. showNotification takes the next id
 * from preferences, records the data in SessionState.accountMap under that id, and posts a
 * notification whose tap opens NotificationActivity with the data in a bundle. Both methods
 * swallow every exception, so a message that fails anywhere shows nothing.
 */
package mobile.banking.firebase;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.os.Bundle;

import app.codec.base64.Base64Codec;

import com.google.crypto.tink.shaded.protobuf.MessageCipher;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Hashtable;

import notification.NotificationData;

import mob.banking.android.R;

import mobile.banking.activity.NotificationActivity;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;

public class MBankingFirebaseMessagingService extends FirebaseMessagingService {

    public MBankingFirebaseMessagingService() {
    }

    public final void showNotification(NotificationData firebaseData) {
        try {

            //check for notification id and increment it
            AppHelper.ensurePrefsInitialized();
            // The counter is kept in preferences, so it survives restarts. With no stored value
            // the first id is 0 + 1 = 1, then 2, and so on. Each notification gets a new slot and
            // never replaces an earlier one.
            int notificationId = AppHelper.prefs.getInt("notificationId", 0) + 1;
            AppHelper.putPrefInt("notificationId", notificationId);

            Intent intent = new Intent(getApplicationContext(), NotificationActivity.class);
            // A distinct action per id keeps the intents from matching one another. Each
            // PendingIntent therefore keeps its own extras instead of reusing those of an earlier
            // notification.
            intent.setAction(notificationId + "");
            Bundle bundle = new Bundle();
            bundle.putSerializable("firebase_message_data", firebaseData);
            intent.putExtra("firebase_message_bundle", bundle);

            // The notification id doubles as the request code, which keeps pending intents for
            // different notifications apart.
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), notificationId, intent, 0);

            // The map is created on first use and is shared session state. Its keys are the same
            // ids used to post the notifications.
            if (SessionState.accountMap == null)
                SessionState.accountMap = new Hashtable<Integer, NotificationData>();
            SessionState.accountMap.put(notificationId, firebaseData);

            NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder = new Notification.Builder(getApplicationContext())
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(R.drawable.app_icon)
                    .setContentTitle(firebaseData.title)
                    .setContentText(firebaseData.body);
            // On Android 8 and later the system drops a notification whose channel id has not been
            // created, so this name must match the registered channel.
            builder.setChannelId("notification_push_channel");
            builder.setAutoCancel(true);
            builder.setLights(Color.GREEN, 500, 1000);
            builder.setVibrate(new long[]{350, 350});
            builder.setStyle(new Notification.InboxStyle());
            builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            // Posting under notificationId ties the visible notification to the accountMap entry
            // and to the intent's request code.
            notificationManager.notify(notificationId, builder.build());
        } catch (Exception x) {

        }
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        try {

            //Calling method to generate notification
            if (remoteMessage.getData() != null) {

                // Boolean.valueOf returns false for a missing value or anything other than "true"
                // (case-insensitive). Messages without the flag are therefore shown as plain text.
                boolean isEncrypted = Boolean.valueOf(remoteMessage.getData().get("encryption"));

                String title = remoteMessage.getData().get("title");
                String body = remoteMessage.getData().get("body");

                String title_EN = remoteMessage.getData().get("title");
                String body_EN = remoteMessage.getData().get("body");

                // Only characters 0 to 16 of the shared key are used as the decryption key.
                String sharedKeyForEncryption = AppUtils.safeSubstring(0, 16, DialogUtil.getSharedKey());

                // Decryption needs all three conditions. If the flag is true but there is no key,
                // the still-encoded title and body are shown as they arrived.
                if (sharedKeyForEncryption != null && sharedKeyForEncryption.length() > 0 && isEncrypted) {
                    String decodeKey = sharedKeyForEncryption;
                    // Each field is decoded and decrypted separately, and the bytes become a
                    // String in the platform default charset. A decode or decrypt error throws,
                    // and the catch below drops the whole message.
                    title = new String(MessageCipher.decrypt(decodeKey, Base64Codec.decode(title)));
                    body = new String(MessageCipher.decrypt(decodeKey, Base64Codec.decode(body)));
                }

                NotificationData firebaseData = new NotificationData();
                firebaseData.title = title;
                firebaseData.body = body;
                // The notification is built from the possibly decrypted values, not from the raw
                // message fields.
                showNotification(firebaseData);
            }
        } catch (Exception e) {

        }
    }

}
