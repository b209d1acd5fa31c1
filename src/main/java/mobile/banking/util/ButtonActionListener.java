/*
 * Handles a dialog button according to the actionType given at construction, casting target to the
 * type that action expects. Action 0 opens the store listing for the package
 * com.google.zxing.client.android, 1 cancels an update, and 2 or any other value runs a callback
 * and then cancels the dialog.
 */
package mobile.banking.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.callback.UpdateCallback;

import mobile.banking.activity.TopServicesCallback;

public final class ButtonActionListener implements DialogInterface.OnClickListener {
    public final int actionType;
    public final Object target;

    public ButtonActionListener(Object callback, int actionType) {
        this.actionType = actionType;
        this.target = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int arg1) {
        int actionType = this.actionType;
        switch (actionType) {
            case 0:
                Activity activity = (Activity) target;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("market://details?id=com.google.zxing.client.android"));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    // If no app handles the market: URI, startActivity throws and the same listing
                    // is opened as a web page instead; a failure there is not caught.
                    Intent intent2 = new Intent("android.intent.action.VIEW");
                    intent2.setData(Uri.parse("https://cafebazaar.ir/app/com.google.zxing.client.android/"));
                    activity.startActivity(intent2);
                }
                break;
            // The dialog is not cancelled here; only the callback is told.
            case 1:
                ((UpdateCallback) target).onCancel();
                break;
            case 2:
                try {
                    ((TopServicesCallback) target).execute();
                    // The dialog is cancelled only after execute returns, so if execute throws,
                    // the dialog stays open.
                    dialog.cancel();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
            default:
                try {
                    ((VoidCallback) target).execute();
                    dialog.cancel();
                } catch (Exception e) {
                    e.getMessage();
                }
                break;
        }
    }
}
