/*
 * Handles the reply to a card activation code request through ConfigurableBankRequest's variant-0
 * path. That path combines the payload with getRequestBytes and builds a SessionResponse, which
 * the casts here rely on. On success it copies the reply's confirmed flag and reply into static
 * state, records in preferences that device details were sent, and opens the confirmation screen.
 * A failure with result code "203" shows a dialog joining the reply's message with a fixed
 * resource text. Other failures fall back to the parent's error dialog.
 */
package app.bankrequest;

import android.content.Intent;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.CardActivationCodeConfirmActivity;
import mobile.banking.activity.CardActivationCodeRequestActivity;
import mobile.banking.entity.EncryptedRecord;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;

import app.dialog2.AlertDialogParams;
import app.dialog2.MessageDialogBuilder;
import app.message.SessionResponse;

public final class CardActivationCodeRequest extends ConfigurableBankRequest {
    public CardActivationCodeRequest(int i, int i2, byte[] bArr) {
        super(i, i2, bArr);
    }

    @Override
    public final String getAlternateMessage() {
        SessionResponse sessionResponse = (SessionResponse) this.response;
        SessionState.isDebugMode = sessionResponse.confirmed;
        EncryptedRecord.cachedToken = sessionResponse.reply;
        AppHelper.putPrefBoolean("isDeviceDetailSentOverInternet", true);
        Intent intent = new Intent(BaseActivity.lastActivity, CardActivationCodeConfirmActivity.class);
        BaseActivity.lastActivity.startActivity(intent);
        return "";
    }

    @Override
    public final byte[] getRequestBytes() {
        // Replaces the parent's source, so execute uses CardActivationCodeRequestActivity's iv
        // instead of CardActivationRequestActivity's. A null value makes execute return "" early.
        return CardActivationCodeRequestActivity.iv;
    }

    @Override
    public final MessageDialogBuilder newDialog() {
        return new MessageDialogBuilder(BaseActivity.lastActivity);
    }

    @Override
    public final String getMessage() {
        if (this.response.resultCode.equals("203")) {
            MessageDialogBuilder newDialog = newDialog();
            AlertDialogParams alertDialogParams = newDialog.params;
            alertDialogParams.title = "";
            alertDialogParams.message = ((SessionResponse) this.response).message + " " + BaseActivity.lastActivity.getResources().getString(R.string.pmessage_Code203);
            newDialog.params.hasTitle = true;
            newDialog.setNeutralButtonRes(R.string.cmd_Ok, null);
            newDialog.showOnUiThread();
            return "";
        }
        // The parent's returned text is dropped, so anything it produces reaches the user only
        // through a dialog it shows itself.
        super.getMessage();
        return "";
    }
}
