/*
 * Shows one statement entry, held in the static invoice field, as labelled rows and opens a note
 * screen for it. The title and the choice between the report and trace buttons follow the static
 * invoiceType. Both fields are read without a null check for invoice, so they are set before
 * launch. onPanelReady fills the rows, and onResume relabels both buttons with the note text.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import mob.banking.android.R;

import mobile.banking.enums.InvoiceType;
import mobile.banking.session.Invoice;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DepositUtil;

public class TelreVanReportActivity extends BaseDetailActivity {

    public static Invoice invoice;
    public static InvoiceType invoiceType;

    @Override
    public String getActivityTitle() {
        if (invoiceType != null) {
            if (invoiceType == InvoiceType.TelreVan)
                return getString(R.string.deposit_Invoice);
            if (invoiceType == InvoiceType.TelreVanForCard)
                return getString(R.string.card_Invoice);
        }
        return getString(R.string.service_Invoice);
    }

    @Override
    public boolean shouldShowReportButton() {
        // Report needs a non-blank invoice UID and any type except TelreVanForCard, while trace
        // needs the same UID with TelreVanForCard. So at most one of them is offered.
        return invoice.getInvoiceUID() != null && invoice.getInvoiceUID().trim().length() > 0 && invoiceType != InvoiceType.TelreVanForCard;
    }

    @Override
    public boolean shouldShowTraceButton() {
        return invoice.getInvoiceUID() != null && invoice.getInvoiceUID().trim().length() > 0 && invoiceType == InvoiceType.TelreVanForCard;
    }

    @Override
    public boolean isBailInquiryPreview() {
        return true;
    }

    @Override
    public void onStyledPanelCreated(final LinearLayout panel) {
        AppUtils.addTitleRow(panel,
                getString(R.string.main_Title2), getActivityTitle());
    }

    @Override
    public void onPanelReady(final LinearLayout panel) {

        // When both total amount and description are empty, the description row shows the SMS
        // placeholder text instead.
        boolean isEmpty = (invoice.getTotalAmount() == null || invoice.getTotalAmount().length() == 0) &&
                (invoice.getDescription() == null || invoice.getDescription().length() == 0);

        AppUtils.addRowDefault(
                panel,
                getString(R.string.invoice_Sequence),
                String.valueOf(invoice.getRow()));

        // One currency icon state is shared by both amount rows.
        int currencyState = DepositUtil.getCurrencyIconByState(invoice.getCurrency(), invoice.isDeposit());

        AppUtils.addTransactionRow(panel,
                invoice.isCredit() ? getString(R.string.invoice_Cred) : getString(R.string.invoice_Dept),
                AppUtils.formatNumberWithCommas(invoice.getAmount()),
                panel.getChildCount(), currencyState, 0, false);

        // The cash row is added only when a total amount is present.
        if (invoice.getTotalAmount() != null && invoice.getTotalAmount().length() > 0) {
            AppUtils.addTransactionRow(panel,
                    getString(R.string.invoice_Cash),
                    AppUtils.formatNumberWithCommas(invoice.getTotalAmount()),
                    panel.getChildCount(), currencyState, 0, false);
        }

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_Date),
                invoice.getOnlyDate());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_Hour),
                invoice.getOnlyTime());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_BranchName),
                invoice.getBranchName());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_Note),
                invoice.getComment());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_ChqNumber),
                invoice.getChqNumber());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_DocNumber),
                invoice.getDocNumber());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_PaymentID),
                invoice.getPaymentID());

        AppUtils.addRowDefault(panel,
                getString(R.string.invoice_Description),
                isEmpty ? getString(R.string.invoice_Description_SMS) : invoice.getDescription());

    }


    @Override
    public void onClick(View v) {
        Intent intent = null;
        // The base handler runs first; the note screen is then chosen for either button.
        super.onClick(v);

        if (v == reportButton || v == traceButton) {
            // Card entries go to TelreVanCommentActivity and others to
            // TelreVanCommentGen2Activity. Each gets the invoice through a static field set before
            // startActivity.
            if (invoiceType == InvoiceType.TelreVanForCard) {
                TelreVanCommentActivity.currentInvoice = invoice;
                intent = new Intent(this, TelreVanCommentActivity.class);
            } else {
                TelreVanCommentGen2Activity.invoice =
                        invoice;
                intent = new Intent(this, TelreVanCommentGen2Activity.class);
            }
        }

        if (intent != null)
            startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        reportButton.setText(getString(R.string.invoice_Note));
        traceButton.setText(getString(R.string.invoice_Note));

        Drawable addNoteIcon = ContextCompat.getDrawable(
                this, R.drawable.add_note);
        if (addNoteIcon != null) {
            // setCompoundDrawables uses the bounds as given, so they are fixed at 130 by 130
            // pixels. A missing drawable stays null and leaves the slot empty.
            addNoteIcon.setBounds(0, 0, 130, 130);
        }
        // The left drawable is kept, the note icon goes in the right slot, and the top and bottom
        // are cleared.
        reportButton.setCompoundDrawables(
                reportButton.getCompoundDrawables()[0],
                null,
                addNoteIcon,
                null
        );

    }
}
