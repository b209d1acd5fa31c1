/*
 * Shows the title and body of a push notification, passed as a serialized NotificationData inside
 * the firebase_message_bundle extra. initForm loads the layout, reads the data and fills the two
 * text views. onNewIntent does the same when a new intent reaches the running activity. The
 * session, expiration and OK-command checks are turned off, and the screen title is the bank name.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import notification.NotificationData;
import mob.banking.android.R;

public class NotificationActivity extends BaseActivity {

    public NotificationData notification;

    public TextView headerView;
    public TextView bodyView;

    @Override
    public final boolean hasOkCommand() {
        return false;
    }

    @Override
    public final boolean checkSessionNull() {
        return false;
    }

    @Override
    public final boolean checkExpiration() {
        return false;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.bank_name);
    }

    @Override
    public final void initForm() {
        try {
            setContentView(R.layout.activity_notification);
            if (getIntent() != null && getIntent().hasExtra("firebase_message_bundle")) {
                Bundle bundle = getIntent().getBundleExtra("firebase_message_bundle");
                if (bundle != null) {
                    notification = (NotificationData) bundle.getSerializable("firebase_message_data");
                }
            }
            if (notification == null) {
                // finish() does not end this method, so bindNotification still runs. With a null
                // notification, the exception it raises is caught inside bindNotification.
                finish();
            }
            bindNotification();
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent without the bundle leaves the notification already on screen in place.
        if (intent != null && intent.getBundleExtra("firebase_message_bundle") != null) {
            Bundle bundle = intent.getBundleExtra("firebase_message_bundle");
            if (bundle != null) {
                notification = (NotificationData) bundle.getSerializable("firebase_message_data");
                bindNotification();
            }
        }

    }

    public final void bindNotification() {
        try {
            // The views are looked up again on every call. This relies on setContentView having
            // already run in initForm.
            headerView = findViewById(R.id.notificationHeaderTextView);
            bodyView = findViewById(R.id.notificationBodyTextView);

            headerView.setText(notification.title);
            bodyView.setText(notification.body);

        } catch (Exception e) {
        }
    }
}
