/*
 * Requests the Paya transfer list for one chosen source deposit. It reuses the Satna list screen
 * and adds a deposit picker button whose tag carries the selected deposit number. The tag is
 * filled from the picker result, required by checkPolicy, and copied into the request's extraValue
 * by setMessage. The start date defaults to seven days back.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import java.util.ArrayList;
import java.util.List;

import app.message.ExtendedMultiFieldRequest;
import app.message.SignedRequest;
import mob.banking.android.R;
import mobile.banking.enums.AccountPermission;
import mobile.banking.util.AppUtils;
import app.bank.model.RequestData;

public class PayaListActivity extends SatnaListActivity {
    public Button depositButton;

    @Override
    public void setupForm() {
        super.setupForm();

        depositButton = (Button) findViewById(R.id.paya_list_deposit_button);
        depositButton.setVisibility(View.VISIBLE);
        depositButton.setOnClickListener(this);

        dateFromField.setText(AppUtils.getDateAfterDays(-7));
    }

    @Override
    public final RequestData[] getStatusItems() {
        // The status list is built on the first call and cached in statusItems, so later calls
        // return the same array. Each entry pairs a server status code with a 1-based position and
        // a label. The first entry, with an empty code, stands for all statuses.
        if (statusItems == null) {
            List<RequestData> items = new ArrayList<RequestData>();
            items.add(new RequestData("", 1, 0,
                    getResources().getString(R.string.paya_list_status_all)));
            items.add(new RequestData("confirmed", 2, 0, getResources()
                    .getString(R.string.paya_list_status_confirmed)));
            items.add(new RequestData("sent", 3, 0, getResources()
                    .getString(R.string.paya_list_status_central_bank_sent)));
            items.add(new RequestData("centralbank_rejected", 4, 0, getResources()
                    .getString(R.string.paya_list_status_central_bank_canceled)));
            items.add(new RequestData("sent_recieved", 5, 0, getResources()
                    .getString(R.string.paya_list_status_central_bank_recieved)));
            items.add(new RequestData("rejected", 6, 0, getResources()
                    .getString(R.string.paya_list_status_mutual_bank_canceled)));

            statusItems = new RequestData[items.size()];
            for (int i = 0; i < items.size(); i++) {
                statusItems[i] = items.get(i);
            }
        }

        return statusItems;
    }

    /**
     * Calls toString on the button tag, so the tag must already be set. checkPolicy rejects the
     * form while it is null or empty.
     */
    @Override
    public void setMessage() {
        super.setMessage();
        ((ExtendedMultiFieldRequest) transactionMessage).extraValue = depositButton.getTag().toString();
    }

    @Override
    public void onClick(View view) {
        // Only the deposit button opens the picker, but every click, that button's included, is
        // still passed on to the parent handler.
        if (depositButton == view) {
            Intent intent = new Intent(PayaListActivity.this,
                    EntitySourceDepositSelectActivity.class);
            intent.putExtra("depositType", AccountPermission.PayaList);
            startActivityForResult(intent, 1020);
        }
        super.onClick(view);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);

        // The picker hands back its choice through the static selectedDeposit, not the result
        // Intent. The alias or number is shown on the button, and the number is kept in the tag
        // for the request.
        if (resultCode == RESULT_OK
                && requestCode == 1020) {

            depositButton.setText(EntitySourceDepositSelectActivity.selectedDeposit
                    .getAliasORNumber());
            depositButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit
                    .getNumber());

            // The static selection is cleared after use, so a later result cannot reuse an old
            // deposit.
            EntitySourceDepositSelectActivity.selectedDeposit = null;
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.server_report_paya_list);
    }

    @Override
    public final String checkPolicy() {

        String result = "";

        // The deposit check comes first and returns early, so the parent's checks run only once a
        // deposit is chosen.
        if (depositButton.getTag() == null
                || depositButton.getTag().toString().length() <= 0) {
            return getString(R.string.paya_list_alert_0);
        } else
            result = super.checkPolicy();

        return result;
    }

    @Override
    public SignedRequest getMessage() {
        // The concrete type must be ExtendedMultiFieldRequest, because setMessage casts
        // transactionMessage to it.
        return new ExtendedMultiFieldRequest();
    }
}
