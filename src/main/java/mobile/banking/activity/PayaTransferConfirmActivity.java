package mobile.banking.activity;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.message.PayaConfirmMessage;
import app.message.SignedRequest;
import app.message.BaseRequest;
import mobile.banking.entity.TaldeTroReport;
import mobile.banking.entity.TransferEntity;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.model.TransferRow;

/**
 * Reuses the Satna confirm screen and changes only the message, the description title and the type
 * code.
 */
public class PayaTransferConfirmActivity  extends SatnaTransferConfirmActivity {
    @Override
    public SignedRequest getMessage() {
        BaseRequest request = createRequest(); return request instanceof SignedRequest ? (SignedRequest) request : new PayaConfirmMessage();
    }

    @Override
    protected String getDestinationDescriptionTitle() {
        return getResources().getString(R.string.transfer_Description);
    }

    @Override
    protected int getType() {
        // Type code 26 replaces the value inherited from the Satna confirm screen.
        return 26;
    }
    /** The transfer this screen confirms, read through its report (set when the confirm rows are built). */
    protected TransferEntity transactionEntity;
    /** The next confirm row's id, counting on from the rows getItems added. */
    protected int rowIndex;

    @Override
    protected void setupForm() {
        super.setupForm();
        customizeViews();
    }

    /** A hook for screens that change this form's views (none here). */
    protected void customizeViews() {
    }

    /** The request this screen sends, when a screen gives its own; null sends the Paya confirm message. */
    protected BaseRequest createRequest() {
        return null;
    }

    /** Confirm rows a screen adds after the transfer's own (none here). */
    protected ArrayList<TransferRow> getConfirmRows() {
        return new ArrayList<>();
    }

    @Override
    protected ArrayList<BaseMenuModel> getItems() {
        transactionEntity = new TransferEntity((TaldeTroReport) transactionReport);
        ArrayList<BaseMenuModel> items = super.getItems();
        rowIndex = counter;
        items.addAll(getConfirmRows());
        counter = rowIndex;
        return items;
    }
}
