package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.Button;

import mob.banking.android.R;

/**
 * The app's alert dialog: its views are built by an AlertController from the fields that a
 * MessageDialogBuilder set before the dialog is shown.
 */
public class AppAlertDialog extends Dialog {

    /** The dialog shown last and not yet dismissed, or null. */
    public static AppAlertDialog currentDialog;

    public final AlertController controller;

    public AppAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.controller = new AlertController(getContext(), this, getWindow());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller.installContent(R.layout.alert_dialog_confirm, false);
    }

    @Override
    public void setTitle(CharSequence title) {
        controller.title = title;
        if (controller.titleView != null) {
            controller.titleView.setText(title);
        }
    }

    public void setMessage(CharSequence message) {
        controller.message = message;
        if (controller.messageView != null) {
            controller.messageView.setText(message);
        }
    }

    /** The button views exist once the dialog is shown; before that this gives null. */
    public Button getButton(int whichButton) {
        switch (whichButton) {
            case DialogInterface.BUTTON_POSITIVE:
                return controller.okButton;
            case DialogInterface.BUTTON_NEGATIVE:
                return controller.cancelButton;
            case DialogInterface.BUTTON_NEUTRAL:
                return controller.neutralButton;
            default:
                return null;
        }
    }

    @Override
    public void show() {
        super.show();
        currentDialog = this;
    }

    @Override
    public void dismiss() {
        if (currentDialog == this) {
            currentDialog = null;
        }
        super.dismiss();
    }
}
