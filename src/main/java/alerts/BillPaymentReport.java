/*
 * Sends a bill request as a CodeRequest2 of type 63 that carries billId, but only after a policy
 * check that turns away a missing id. When the transaction finishes, the id is kept in a static
 * field that any other code can read. A successful send closes the dialog and shows the success
 * alert.
 */
package alerts;

import mob.banking.android.R;

import mobile.banking.activity.BaseActivity;
import mobile.banking.activity.ReportBaseActivity;
import mobile.banking.util.AppHelper;

import app.message.CodeRequest2;
import app.message.SignedRequest;

public final class BillPaymentReport extends ReportBaseActivity {

    /**
     * Written by doFinal with the current billId before the base finishes. Because it is static,
     * all instances share it and the last finished one wins.
     */
    public static String lastDescription;
    public String billId;

    @Override
    public final String checkPolicy() {
        return AppHelper.isNotNullOrEmpty(this.billId) ? transactionActivityCheckPolicy() : BaseActivity.lastActivity.getResources().getString(R.string.bill_Alert0);
    }

    @Override
    public final void doFinal() {
        lastDescription = this.billId;
        super.doFinal();
    }

    @Override
    public final String getActivityTitle() {
        return null;
    }

    @Override
    public final SignedRequest getMessage() {
        CodeRequest2 codeRequest2 = new CodeRequest2();
        codeRequest2.type = 63;
        return codeRequest2;
    }

    @Override
    public final void handleSendSuccess() {
        dismissDialog(false);
        showSuccessAlert();
    }

    @Override
    public final void setMessage() {
        ((CodeRequest2) this.transactionMessage).code = this.billId;
        super.setMessage();
    }
}
