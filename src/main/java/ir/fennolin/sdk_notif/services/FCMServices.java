/*
 * Firebase messaging service. For each incoming message with a data payload, it sends the received
 * status for that payload's messageId through StatusPresenterImpl, passing itself as the Context.
 * A notification payload is only logged, and token refreshes do nothing.
 */
package ir.fennolin.sdk_notif.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import owner.OwnerPresenter;

import io.sentry.hints.h;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import callback.PresenterCallback;

import org.json.JSONObject;

public class FCMServices extends FirebaseMessagingService implements PresenterCallback {

    private static final String TAG = "FCMService";
    private OwnerPresenter ownerPresenter;
    /**
     * Status code for a message that has reached the device.
     */
    public static final int PUSH_RECEIVED = 25;

    public FCMServices() {
        this.ownerPresenter = new h(19);
    }

    @Override
    public void onNewToken(String s) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());

            try {
                // The data map becomes a JSON object. A missing messageId gives an empty string,
                // and that empty id is still reported.
                JSONObject json = new JSONObject(remoteMessage.getData());
                String messageId = json.optString("messageId");

                StatusPresenterImpl statusPresenter = new StatusPresenterImpl(this);
                statusPresenter.sendStatus(this, PUSH_RECEIVED, messageId);

            } catch (Exception e) {
                // Failures are only logged, and the message is not retried.
                e.printStackTrace();
                Log.d(TAG, e.getMessage());
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

}
