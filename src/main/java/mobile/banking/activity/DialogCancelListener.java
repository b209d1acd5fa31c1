package mobile.banking.activity;

import android.content.DialogInterface;

/**
 * A question dialog's cancel button (ReportMainActivity's clear-all question, kind 10): closes the
 * dialog and changes nothing. The kind is the merged listener class's case number.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (dialog != null)
            dialog.dismiss();
    }
}
