/*
 * Request form for a card statement, built on CardTransactionActivity and customised through its
 * overridden hooks. Each time the source card changes, SeedSource decides whether it is a deposit
 * card. A deposit card hides the PIN and CVV2 rows and gets an inflated panel with a deposit
 * number field and a from/to date pair; any other card gets PIN and CVV2 back. checkCVV2Policy and
 * handleOk branch on the same test: deposit cards are checked against searchMode and handed to
 * BankListHelper, while other cards fall through to the base class. The date buttons open
 * DatePickerActivity and receive the picked date in onActivityResult.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import mob.banking.android.R;

import app.message.ModeRequest2;
import app.message.SignedRequest;
import app.recordstore.SeedSource;
import app.report3.ReportManager2;
import app.report3.ReportManagerProvider;
import mobile.banking.entity.SimpleRecord;
import mobile.banking.entity.TransactionRecord;
import mobile.banking.enums.InvoiceType;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.BankListHelper;
import mobile.banking.view.SegmentedRadioGroup;

public class CardInvoiceActivity extends CardTransactionActivity {

    public EditText depositNumberInput;
    public Button dateFromButton;
    public Button dateToButton;
    public LinearLayout depositLayout;
    public LinearLayout documentIdLayout;
    public LinearLayout paymentIdLayout;
    public LinearLayout depositNumberLayout;
    public LinearLayout depositDateLayout;
    public TextView currencyTextView;
    public SegmentedRadioGroup segmentedDepositGroup;
    public View pinLayout;
    public View cvv2Layout;

    /**
     * Selects what checkCVV2Policy requires for deposit cards: 1 needs a deposit number, 2 needs
     * both dates, and any other value adds no check.
     */
    public int searchMode = 1;

    @Override
    public final TransactionRecord getReport() {
        return new SimpleRecord();
    }

    @Override
    public final boolean hideOtherBankCards() {
        return true;
    }

    @Override
    public final ReportManager2 getReportManager() {
        return ReportManagerProvider.getInstance().cardInvoiceReportManager;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_Invoice);
    }

    @Override
    public final SignedRequest getMessage() {
        //  استعلام صورتحساب
        return new ModeRequest2(2);
    }

    @Override
    public final String getAlvenorAction() {
        return "5";
    }

    /**
     * Rebuilds the extra area for the card type. Both branches start by emptying
     * transactionExtraLayout, so repeated card changes never stack deposit panels, and a
     * non-deposit card leaves the area empty. It toggles pinLayout and cvv2Layout, which setupForm
     * looks up. Any exception inside is caught and not rethrown.
     */
    public final void setDepositMode(boolean isDeposit) {
        try {
            transactionExtraLayout.removeAllViews();
            if (isDeposit) {
                pinLayout.setVisibility(View.GONE);
                cvv2Layout.setVisibility(View.GONE);
                depositLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.view_deposit_invoice, null);
                transactionExtraLayout.addView(depositLayout);
                AppUtils.applyAppFont(depositLayout);
                depositNumberInput = depositLayout.findViewById(R.id.txtDepositNumber);
                currencyTextView = depositLayout.findViewById(R.id.currencyTextView);
                // The currency button and label are hidden, and the document-id and payment-id
                // radio buttons further down as well, so none of these can be chosen on this
                // screen.
                depositLayout.findViewById(R.id.currencyButton).setVisibility(View.GONE);
                currencyTextView.setVisibility(View.GONE);
                dateFromButton = depositLayout.findViewById(R.id.btnDepositDateFrom);
                dateToButton = depositLayout.findViewById(R.id.btnDepositDateTo);
                depositDateLayout = depositLayout.findViewById(R.id.linearDepositDate);
                depositNumberLayout = depositLayout.findViewById(R.id.linearDepositNumber);
                documentIdLayout = depositLayout.findViewById(R.id.layoutDocumentId);
                paymentIdLayout = depositLayout.findViewById(R.id.layoutPaymentId);

                depositLayout.findViewById(R.id.radioButtonDocumentId).setVisibility(View.GONE);
                depositLayout.findViewById(R.id.radioButtonPaymentId).setVisibility(View.GONE);

                segmentedDepositGroup = depositLayout.findViewById(R.id.segment_deposit_invoice);
                // add listener to deposit group radio group
                segmentedDepositGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 0));
                // The default is set after the listener is attached, so the initial by-number
                // choice goes through the same listener as a user tap.
                segmentedDepositGroup.check(R.id.radio_invoice_by_number);

                // Both dates default to today's Persian date, so the empty-date checks in
                // checkCVV2Policy only fail if a date is cleared.
                String currentDate = DateUtil.getCurrentPersianDate();
                dateFromButton.setText(currentDate);
                dateToButton.setText(currentDate);
                // The activity itself listens to both buttons; onClick tells them apart by
                // reference.
                dateFromButton.setOnClickListener(this);
                dateToButton.setOnClickListener(this);

            } else {
                pinLayout.setVisibility(View.VISIBLE);
                cvv2Layout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Base click handling always runs first. Each date button opens the picker with its current
     * text and a title. Request codes 301 and 302 let onActivityResult tell which button to
     * update.
     */
    @Override
    public void onClick(View v) {

        super.onClick(v);
        if (v == dateFromButton) {
            Intent intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("date", dateFromButton.getText().toString());
            intent.putExtra("title", getString(R.string.invoice_DateFrom));
            startActivityForResult(intent, 301);
        } else if (v == dateToButton) {
            Intent intent = new Intent(this, DatePickerActivity.class);
            intent.putExtra("date", dateToButton.getText().toString());
            intent.putExtra("title", getString(R.string.invoice_DateTo));
            startActivityForResult(intent, 302);
        }
    }

    /**
     * Only result code 303 is read as a picked date. The request code then picks the button, and
     * any other request code leaves both dates unchanged.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Date
        if (resultCode == 303) {
            String date = data.getStringExtra("date");
            if (requestCode == 301)
                dateFromButton.setText(date);
            else if (requestCode == 302)
                dateToButton.setText(date);
        }
    }

    /**
     * After the base handling runs, the layout follows the current card. A deposit card switches
     * to the deposit panel; any other card shows PIN and CVV2. When mCard is null, the layout is
     * left as it was.
     */
    @Override
    public final void onSourceCardIsChange() {
        try {
            super.onSourceCardIsChange();
            if (mCard != null) {
                if (SeedSource.getInstance().isDepositCard(mCard.cardNumber))
                    setDepositMode(true);
                else
                    setDepositMode(false);

            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * setDepositMode shows and hides these two rows, so they are looked up right after the base
     * setup.
     */
    @Override
    public final void setupForm() {
        super.setupForm();
        pinLayout = findViewById(R.id.layoutPin);
        cvv2Layout = findViewById(R.id.layoutCVV2);

    }

    /**
     * Returns an error message, or null when the input passes. For a deposit card the base CVV2
     * rules are replaced by the search checks. For example, searchMode 2 with a from date and an
     * empty to date returns invoice_Alert5. Non-deposit cards use the base policy unchanged.
     */
    @Override
    public final String checkCVV2Policy() {
        String cvv2error = "";
        if (mCard != null && SeedSource.getInstance().isDepositCard(mCard.cardNumber)) {
            if (searchMode == 1) {
                if (depositNumberInput.getText().length() == 0)
                    cvv2error = getString(R.string.invoice_Alert3);
            } else if (searchMode == 2) {
                if (dateFromButton.getText().length() == 0)
                    cvv2error = getString(R.string.invoice_Alert4);
                else if (dateToButton.getText().length() == 0)
                    cvv2error = getString(R.string.invoice_Alert5);
            }
            // An empty message means no check failed, and it is reported as null.
            if (cvv2error.length() > 0) {
                return cvv2error;
            } else {
                return null;
            }
        } else {
            return super.checkCVV2Policy();
        }
    }

    /**
     * A deposit card skips the base submission and passes only its card number to BankListHelper
     * with InvoiceFromTopServices. The deposit number and dates entered on the form are not read
     * in this branch.
     */
    @Override
    public final void handleOk() {
        if (mCard != null && SeedSource.getInstance().isDepositCard(mCard.cardNumber)) {
            BankListHelper.getInstance(CardInvoiceActivity.this).processCardNumber(mCard.cardNumber, InvoiceType.InvoiceFromTopServices);
        } else {
            super.handleOk();
        }
    }
}
