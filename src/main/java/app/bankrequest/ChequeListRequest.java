/*
 * Handles a cheque list reply: the payload is parsed as text into a ChequeListResponse2. On
 * success the cheques are handed to SubmittedChequeListActivity through its static field, and then
 * that screen is opened. Record lookup and saving come from SimpleBankRequest.
 */
package app.bankrequest;

import android.content.Intent;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.SubmittedChequeListActivity;
import mobile.banking.util.AppUtils;
import mobile.banking.viewmodel.EnumEntriesHelper;
import mobile.banking.viewmodel.CoroutineHelper;

import app.message.ChequeListResponse2;
import app.message.SplitRequestBase;

public class ChequeListRequest extends SimpleBankRequest {
    public ChequeListResponse2 cheque;

    public ChequeListRequest(int i, int i2, byte[] bArr) {
        super(i, i2, bArr);
    }

    @Override
    public final SplitRequestBase createResponse(byte[] bArr) {
        return new ChequeListResponse2(new String(bArr));
    }

    public void openChequeList() {
        Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), SubmittedChequeListActivity.class);
        BaseActivity.lastActivity.startActivity(intent);
    }

    @Override
    public final String getAlternateMessage() {
        ChequeListResponse2 chequeListResponse2 = (ChequeListResponse2) this.response;
        this.cheque = chequeListResponse2;
        // Set before the screen is started, since the list travels through this static field
        // rather than the intent.
        SubmittedChequeListActivity.cheques = chequeListResponse2.cheques;
        openChequeList();
        return "";
    }

    @Override
    public final String formatNumber(String str) {
        return CoroutineHelper.formatAmount(str);
    }

    /**
     * A numeric result code is returned formatted through formatAmount; any other code is returned
     * unchanged.
     */
    @Override
    public final String finishInput() {
        String str = this.response.resultCode;
        if (AppUtils.isNumeric(str)) {
            return CoroutineHelper.formatAmount(str);
        }
        return str;
    }
}
