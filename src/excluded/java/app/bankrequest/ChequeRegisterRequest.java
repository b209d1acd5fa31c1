/*
 * Builds a dialog from the cheque registration string resource, with no title, a negative button
 * handled by a DialogActionListener with code 4 and an OK button without a listener, then shows it
 * on the UI thread.
 */
package app.bankrequest;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;

import app.dialog2.MessageDialogBuilder;
import app.listener.DialogActionListener;

// Shows the cheque registration success dialog
public final class ChequeRegisterRequest extends TransactionHandler {
    public ChequeRegisterRequest(int code, int cmdParam, byte[] eqbAccount) {
        super(code, cmdParam, eqbAccount);
    }

    @Override
    public final String getChequeBlockMessage() {
        String message = BaseActivity.lastActivity.getString(R.string.cheque_RegisterSucces);
        MessageDialogBuilder dialog = newDialog();
        dialog.params.message = message;
        dialog.params.hasTitle = false;
        dialog.setNegativeButtonRes(R.string.ixlaDor, new DialogActionListener(this, 4));
        dialog.setPositiveButtonRes(R.string.cmd_Ok, null);
        dialog.showOnUiThread();
        // Callers always get an empty string back.
        return "";
    }
}
