package bankrequest;

import android.content.Intent;

import app.message.AccountListResponse;
import app.message.SplitRequestBase;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.PeriodicSatnaListActivity;
import mobile.banking.activity.PeriodicTransferListActivity;

/**
 * The bank's summary reply (code 71) app.codec.DerStreamHolder hands on: the answer to the scheduled Satna list's
 * request (PeriodicListSatnaActivity, "8$"), whose rows are read as the scheduled deposit list's (AccountListResponse)
 * and open the Satna list screen, as ResponseHandler opens the deposit one.
 */
public final class SummaryRequest extends PlainReplyRequest {
    public SummaryRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }

    @Override
    public SplitRequestBase createResponse(byte[] payload) {
        return new AccountListResponse(new String(payload));
    }

    @Override
    public String getAlternateMessage() {
        PeriodicTransferListActivity.transferList = ((AccountListResponse) this.response).accounts;
        BaseActivity.lastActivity.startActivity(new Intent(BaseActivity.lastActivity.getApplicationContext(), PeriodicSatnaListActivity.class));
        return "";
    }
}
