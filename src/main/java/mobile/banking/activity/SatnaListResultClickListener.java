package mobile.banking.activity;

import android.content.DialogInterface;

import app.message.SignedRequest;
import mobile.banking.session.IndexedRecord;

/**
 * The OK of a Satna result row's confirmation (SatnaActionListener: confirm 1 after the row's first
 * action's question, 0 after the other's): closes the question and sends the row's request, a request
 * of the transaction family carrying the row (its code, title and amount) and the choice. The replies
 * come back as the family's (MultiTypeRequest type 0 / ResponseHandler's Satna texts with the
 * reference number).
 */
public final class SatnaListResultClickListener implements DialogInterface.OnClickListener {

    public final SatnaListResultActivity activity;
    public final IndexedRecord item;
    public final int confirm;

    public SatnaListResultClickListener(SatnaListResultActivity activity, IndexedRecord item, int confirm) {
        this.activity = activity;
        this.item = item;
        this.confirm = confirm;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
            if (item != null) {
                new SatnaRowRequest(item, confirm).fire();
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /** The row's request; its message's type code and layout stand nowhere, so it keeps SignedRequest's defaults. */
    public static final class SatnaRowRequest extends TransactionBaseActivity {

        public final IndexedRecord item;
        public final int confirm;

        public SatnaRowRequest(IndexedRecord item, int confirm) {
            this.item = item;
            this.confirm = confirm;
        }

        @Override
        protected String getActivityTitle() {
            return null;
        }

        @Override
        protected SignedRequest getMessage() {
            SatnaRowMessage message = new SatnaRowMessage();
            message.code = item.code;
            message.title = item.title;
            message.amount = item.footer;
            message.confirm = confirm;
            return message;
        }
    }

    /** The row request's values. */
    public static class SatnaRowMessage extends SignedRequest {
        public String code;
        public String title;
        public String amount;
        public int confirm;
    }
}
