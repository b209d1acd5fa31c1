package bankrequest;

import android.content.Intent;

import app.bankrequest.ChequeListRequest;
import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.IssuedChequeListActivity;

/**
 * The bank's list reply (code 74) app.codec.DerStreamHolder hands on: the issued cheques that IssuedChequeActivity
 * asks for ("11$", ElevenCodeRequest), read as ChequeListRequest reads the submitted ones ("10$"), and shown in
 * IssuedChequeListActivity, the issued list that the submitted list's openChequeList leaves to subclasses.
 */
public final class ListRequest extends ChequeListRequest {
    public ListRequest(int code, int variant, byte[] payload) {
        super(code, variant, payload);
    }

    @Override
    public void openChequeList() {
        Intent intent = new Intent(BaseActivity.lastActivity.getApplicationContext(), IssuedChequeListActivity.class);
        BaseActivity.lastActivity.startActivity(intent);
    }
}
