package bankrequest;

import android.content.Intent;

import app.message.AccountListResponse;
import app.message.SplitRequestBase;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.PeriodicPayaListActivity;
import mobile.banking.activity.PeriodicTransferListActivity;

/**
 * The bank's detail reply (codes 69 and 105) app.codec.DerStreamHolder hands on. Variant 0 answers the scheduled Paya
 * list's request (PeriodicListPayaActivity, "6$"): its rows are read as the scheduled deposit list's
 * (AccountListResponse) and open the Paya list screen, as ResponseHandler opens the deposit one. Other variants are
 * read as a PlainReplyRequest.
 */
public final class DetailRequest extends PlainReplyRequest {
    public DetailRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }

    @Override
    public SplitRequestBase createResponse(byte[] payload) {
        return variant == 0 ? new AccountListResponse(new String(payload)) : super.createResponse(payload);
    }

    @Override
    public String getAlternateMessage() {
        if (variant != 0) return super.getAlternateMessage();
        PeriodicTransferListActivity.transferList = ((AccountListResponse) this.response).accounts;
        BaseActivity.lastActivity.startActivity(new Intent(BaseActivity.lastActivity.getApplicationContext(), PeriodicPayaListActivity.class));
        return "";
    }
}
