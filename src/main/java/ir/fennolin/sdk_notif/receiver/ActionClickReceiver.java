/*
 * Handles a tap on a push notification. onReceive reads the message id and the action fields from
 * the intent extras and reports the seen status through StatusPresenterImpl. startAction then
 * opens the app, an activity, a link or a tel: URI. Status results are ignored because onSuccess
 * and onError do nothing, and other failures are only logged.
 */
package ir.fennolin.sdk_notif.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import ir.fennolin.sdk_notif.presenter.status.StatusPresenterImpl;

import callback.PresenterCallback;
import presenter.StatusPresenter;

public class ActionClickReceiver extends BroadcastReceiver implements PresenterCallback {

    /**
     * Status code sent with the message id when the tap intent arrives.
     */
    public static final int PUSH_SEEN = 29;

    private StatusPresenter statusPresenter;

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // Without extras, getExtras returns null, and the catch logs the resulting exception.
            int notificationId = intent.getExtras().getInt("notificationId");
            String pushMessageId = intent.getExtras().getString("pushMessageId");
            String clickActionType = intent.getExtras().getString("clickActionType");
            String clickAction = intent.getExtras().getString("clickAction");
            String extraData = intent.getExtras().getString("extraData");

            StatusPresenterImpl impl = new StatusPresenterImpl(this);
            this.statusPresenter = impl;
            // The status request is enqueued before the action runs.
            impl.sendStatus(context, PUSH_SEEN, pushMessageId);

            startAction(context, clickActionType, clickAction, extraData);
        } catch (Exception e) {
            Log.d("ActionClickReceiver", e.getMessage());
        }
    }

    /**
     * Builds an intent from clickActionType and starts it. Only the open-app and open-class cases
     * attach extraData as an extra. A null type makes the string switch throw, and the catch logs
     * that.
     */
    public static void startAction(Context context, String clickActionType, String clickAction, String extraData) {
        PackageManager packageManager = context.getPackageManager();
        Intent startIntent = null;
        Bundle args = new Bundle();
        args.putString("extraData", extraData);

        try {
            switch (clickActionType) {
                // An empty type is handled the same way as OPEN_APP.
                case "":
                case "OPEN_APP":
                    // This is null when the package has no launcher activity, so putExtras throws
                    // and the error is logged.
                    startIntent = packageManager.getLaunchIntentForPackage(context.getPackageName());
                    startIntent.putExtras(args);
                    break;

                case "OPEN_CLASS":
                    // Throws ClassNotFoundException when no such class exists in this package,
                    // which skips the launch. For example, package a.b with clickAction ui.Main
                    // names a.b.ui.Main.
                    Class.forName(context.getPackageName() + "." + clickAction);
                    startIntent = new Intent();
                    startIntent.setClassName(context.getPackageName(), context.getPackageName() + "." + clickAction);
                    startIntent.putExtras(args);
                    // NEW_TASK lets the activity start from a receiver's context, which is not an
                    // activity.
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (context.getPackageManager().resolveActivity(startIntent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                        context.startActivity(startIntent);
                        // Already started; avoid launching the activity a second time below
                        return;
                    } else {
                        Log.d("NOTIF_SDK", "Activity Not Found");
                    }
                    break;

                case "OPEN_LINK":
                    startIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(clickAction));
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    break;

                case "CALL_PHONE":
                    startIntent = new Intent(Intent.ACTION_VIEW);
                    startIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // For example, clickAction 12345 gives the data URI tel:12345.
                    startIntent.setData(Uri.parse("tel:" + clickAction));
                    break;
            }

            context.startActivity(startIntent);
        } catch (Exception e) {
            Log.d("Start activity", e.getMessage());
        }
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError(Exception e) {

    }
}
