package mobile.banking.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

/**
 * Positive button of a screen's confirm dialog; kind tells the dialog. Kind 12 is the settings
 * list's change-mobile-number notice: it opens ChangeMobileNumberActivity, as the settings
 * fragment's listener does. The report list's clear-all confirm (kind 10) has no arm: what it
 * clears is told nowhere.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ConfirmClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 12:
                activity.startActivity(new Intent(activity, ChangeMobileNumberActivity.class));
                break;
        }
    }
}
