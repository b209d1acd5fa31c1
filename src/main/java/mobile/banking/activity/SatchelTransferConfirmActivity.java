/*
 * Confirms a satchel transfer by adding an expiry date and description to the TaldeTro
 * confirmation flow. getMessage builds a SatchelTransferConfirmMessage with transaction type 33,
 * the same number getType returns. getItems appends description and expiry rows after the parent's
 * rows.
 */
package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.entity.TaldeTroReport;
import mobile.banking.message.SatchelTransferConfirmMessage;
import app.message.SignedRequest;
import mobile.banking.model.BaseMenuModel;

public class SatchelTransferConfirmActivity extends TaldeTroConfirmActivity {

    @Override
    public SignedRequest getMessage() {
        SatchelTransferConfirmMessage message = new SatchelTransferConfirmMessage();
        message.setExpDate(((TaldeTroReport) transactionReport).getExpDate());
        message.setTransactionType(33);
        // An empty description is sent as the literal text null rather than as an empty string.
        if (((TaldeTroReport) transactionReport).getDescription().length() == 0)
            message.setDescription("null");
        else
            message.setDescription(((TaldeTroReport) transactionReport).getDescription());
        return message;
    }

    @Override
    protected ArrayList<BaseMenuModel> getItems() {
        ArrayList<BaseMenuModel> items = super.getItems();
        // Each extra row is added only for a non-empty value and continues the parent's counter.
        if (((TaldeTroReport) transactionReport).getDescription() != null &&
                ((TaldeTroReport) transactionReport).getDescription().length() > 0) {
            items.add(new BaseMenuModel(counter++,
                    getResources().getString(R.string.transfer_Description_Satchel),
                    ((TaldeTroReport) transactionReport).getDescription(), 0, 0, null));
        }

        // Unlike the Paya/Satna screen, the expiry date is shown as stored, with no date
        // conversion.
        if (((TaldeTroReport) transactionReport).getExpDate() != null &&
                ((TaldeTroReport) transactionReport).getExpDate().length() > 0) {
            items.add(new BaseMenuModel(counter++,
                    getResources().getString(R.string.transfer_ExpDate),
                    ((TaldeTroReport) transactionReport).getExpDate(), 0, 0, null));
        }

        return items;
    }

    @Override
    protected int getType() {
        return 33;
    }
}
