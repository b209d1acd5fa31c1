/*
 * Reports that a push notification was dismissed. onReceive reads the message id from the intent
 * extras and sends PUSH_DISMISSED through StatusPresenterImpl. Missing extras and other failures
 * are only logged, and the outcome of the status call is ignored because both callbacks are empty.
 */
package ir.fennolin.sdk_notif.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import callback.PresenterCallback;
import presenter.StatusPresenter;

public class NotificationDismissedReceiver extends BroadcastReceiver implements PresenterCallback {

    /**
     * Status code sent with the message id when the dismissal intent arrives.
     */
    public static final int PUSH_DISMISSED = 27;

    private StatusPresenter statusPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            int notificationId = intent.getExtras().getInt("notificationId");
            String pushMessageId = intent.getExtras().getString("pushMessageId");

            StatusPresenterImpl impl = new StatusPresenterImpl(this);
            this.statusPresenter = impl;
            impl.sendStatus(context, PUSH_DISMISSED, pushMessageId);

        } catch (Exception e) {
            Log.d("NotificationDismissed", e.getMessage());
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }
}
