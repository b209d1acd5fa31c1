/*
 * Fills a layout with rows describing a card transaction: id, source, subclass-specific
 * transaction rows, date, time, state and an optional decoded message. Every row is added through
 * AppUtils.addRowDefault with a string resource label. All card-specific values come from casting
 * transactionReport to CardTransactionReport.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.entity.CardTransactionReport;
import mobile.banking.message.decoder.PaymentResponseMessageDecoder;
import mobile.banking.util.CardUtil;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.util.UniqueID;
import mobile.banking.util.AppUtils;

public abstract class CardReportActivity extends AbstractReportActivity {

    /**
     * A card number containing a dot is treated as a deposit source.
     */
    protected boolean isDepositSource() {
        return ((CardTransactionReport) transactionReport)
                .getCardNumber().contains(".");
    }

    @Override
    protected void addElements(LinearLayout mainLayout) {
        // The id row shows the value getUDIDAfterLastDash takes from the transaction id.
        AppUtils.addRowDefault(
                mainLayout,
                getResources().getString(R.string.report_Id),
                UniqueID.INSTANCE.getUDIDAfterLastDash(transactionReport.getTransactionId()));

        // When detectCardNumber accepts the value, it is shown masked with 'x' under the card
        // label; otherwise it is shown unchanged under the transfer source label.
        if (CardUtil.detectCardNumber(((CardTransactionReport) transactionReport)
                .getCardNumber())) {
            AppUtils.addRowDefault(
                    mainLayout,
                    getResources().getString(R.string.account_CardNo),
                    CardNumberUtil.getMaskCardNumber(((CardTransactionReport)
                            transactionReport).getCardNumber(), 'x'));
        } else {
            AppUtils.addRowDefault(
                    mainLayout,
                    getResources().getString(R.string.transfer_Source),
                    ((CardTransactionReport) transactionReport)
                            .getCardNumber());
        }

        // Subclass rows are placed between the source row and the date row.
        setTransactionElements(mainLayout);

        AppUtils.addRowDefault(mainLayout,
                getResources().getString(R.string.report_Date),
                transactionReport.getDate());

        AppUtils.addRowDefault(mainLayout,
                getResources().getString(R.string.report_Time),
                transactionReport.getTime());

        AppUtils.addRowDefault(mainLayout,
                getResources().getString(R.string.report_State),
                getState(transactionReport.getState()));

        // The message row is added only when the note has text and is not the word true or false
        // in any letter case, so a note of "False" adds no row.
        if (AppUtils.hasText(transactionReport.getNote()))
            if (!(transactionReport.getNote().toLowerCase().equals("false")) &&
                    !(transactionReport.getNote().toLowerCase().equals("true")))
                AppUtils.addRowDefault(
                        mainLayout,
                        getResources().getString(R.string.report_Message),
                        getResponseMessage());
    }

    /**
     * Overridable; by default the note is decoded by PaymentResponseMessageDecoder.
     */
    protected String getResponseMessage() {
        return PaymentResponseMessageDecoder.decode(transactionReport.getNote());
    }
}
