/*
 * Builds a deposit invoice request in which invoiceType picks the query: 1 by invoice count, 2 by
 * date range, 3 by document id, 4 by payment id. setupForm adds the query views to the transaction
 * form, and a radio listener keeps invoiceType in step with the visible input. checkPolicy rejects
 * an empty input for the current type, and setMessage copies the input into a TelreVanMessage. The
 * query is also left in static fields, here and in TelreVanListActivity2, for other screens to
 * read. A "card_number" extra switches the source display to that card and changes the report note
 * that setReport writes.
 */
package mobile.banking.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.android.javax.microedition.rms.RecordStoreException;

import mob.banking.android.R;

import mobile.banking.entity.Card;
import mobile.banking.entity.TempReport;
import mobile.banking.entity.TransactionRecord;
import app.report3.ReportManagerProvider;
import app.report3.ReportManager;
import mobile.banking.enums.InvoiceType;
import mobile.banking.message.TelreVanMessage;
import app.message.SignedRequest;
import mobile.banking.model.BaseMenuModel;
import mobile.banking.session.SessionState;
import mobile.banking.util.CardUtil;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.presentation.card.common.CardUtils;
import mobile.banking.util.DepositUtil;
import mobile.banking.util.AppHelper;
import mobile.banking.util.Log;
import mobile.banking.util.AppUtils;
import mobile.banking.view.SegmentedRadioGroup;
import mobile.banking.wincal.DatePickerFragment;

public class TelreVanActivity extends DepositTransactionActivity {

    protected EditText invoiceCount;
    protected Button invoiceDateFrom;
    protected Button invoiceDateTo;
    protected Button currencyButton;
    protected TextView currencyTextView;
    protected LinearLayout invoiceLinearDate;
    protected LinearLayout invoiceLinearNumber;
    private LinearLayout layoutDocumentId;
    private LinearLayout layoutPaymentId;
    private LinearLayout invoiceViewLinear;
    private EditText editTextDocumentId;
    private EditText editTextPaymentId;
    /**
     * It starts at 1 to match the by-number segment that setupForm checks, and only the radio
     * listener changes it.
     */
    private int invoiceType = 1;
    SegmentedRadioGroup invoiceSegmentedRadioGroup;
    InvoiceType flag;

    /**
     * These are static, so the last sent query outlives this activity. setMessage fills the fields
     * of the chosen type and blanks the others.
     */
    public static String nTransaction = "";
    public static String startDate = "";
    public static String endDate = "";
    /**
     * This is also static. getContent resets it on each launch so that a card from an earlier
     * launch is not reused.
     */
    public static String cardNumber;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.service_Invoice);
    }

    @Override
    protected ReportManager getReportManager() {
        // Reports from this screen go to the temporary record manager, not the transfer one.
        return ReportManagerProvider.getInstance().tempRecord;
    }

    @Override
    protected void getContent() {
        super.getContent();
        cardNumber = "";
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("card_number")) {
                // The default passed to getString keeps cardNumber non-null even when the stored
                // value is null.
                cardNumber = bundle.getString("card_number","");
            }
            if (bundle.containsKey("flag")) {
                String stringFlag=bundle.getString("flag","0");
                if(stringFlag!=null)
                    flag = InvoiceType.fromString(stringFlag);
            }
        }
    }

    @Override
    protected void setDepositInfo() {
        // The base deposit rows are set first, then overwritten only when a card number was
        // passed.
        super.setDepositInfo();

        // In card mode, the account label, name and balance rows show the card instead of the
        // deposit.
        if (cardNumber != null && cardNumber.length() > 0) {
            (accountTitleTextView).setText(getString(R.string.card_CardNumber));
            Card card = CardUtil.getSourceCard(cardNumber);
            // A card known to CardUtil shows its name; otherwise the separated card number is
            // shown.
            if (card != null) {
                (accountIdTextView).setText(card.getName());
            } else {
                (accountIdTextView).setText(CardUtils.INSTANCE.getSeparatedCardNumber(cardNumber));
            }
            // The update-needed text stays unless SessionState.cardAmounts has a non-empty amount
            // under the separated form of the card number.
            String balance = getString(R.string.card_neetToUpdate);
            if (SessionState.cardAmounts != null && SessionState.cardAmounts.containsKey(CardUtils.INSTANCE.getSeparatedCardNumber(cardNumber))) {
                String amount = SessionState.cardAmounts.get(CardUtils.INSTANCE.getSeparatedCardNumber(cardNumber));
                if (amount != null && amount.length() > 0)
                    balance = AppUtils.getSeparatedValue(amount);
            }
            accountBalanceTextView.setText(String.valueOf(balance));
            accountBalanceImageView.setVisibility(View.GONE);
        }
    }

    /**
     * The currency is picked in this order: the tag that showCurrency sets on the currency button,
     * then the deposit's own currency, then the fixed code "364".
     */
    protected String getCurrency() {
        if (currencyButton != null &&
                currencyButton.getTag() != null)
            return currencyButton.getTag().toString();
        if (mDeposit.getCurrency() != null)
            return mDeposit.getCurrency();
        return "364";
    }

    @Override
    public SignedRequest getMessage() {
        return new TelreVanMessage();
    }

    @Override
    protected void setMessage() {

        // The cast relies on transactionMessage being the object that getMessage returns.
        TelreVanMessage m = (TelreVanMessage)transactionMessage;
        m.setNewVersion(true);

        m.setCurrency(getCurrency());

        if(invoiceType == 1) {
            // Digits are converted to Latin for the message, while nTransaction keeps the text as
            // typed.
            m.setInvoiceCount(AppHelper.persianDigitsToLatin(invoiceCount.getText().toString()));
            startDate = "";
            endDate = "";
            nTransaction = invoiceCount.getText().toString();
        }
        else if(invoiceType == 2) {
            // Each date is sent without its first two characters, so a 10-character date text
            // becomes 8 characters. startDate and endDate keep the full text.
            m.setDateFrom(AppHelper.persianDigitsToLatin(invoiceDateFrom.getText().toString().substring(2)));
            m.setDateTo(AppHelper.persianDigitsToLatin(invoiceDateTo.getText().toString().substring(2)));
            startDate = invoiceDateFrom.getText().toString();
            endDate = invoiceDateTo.getText().toString();
            nTransaction = "";
        }else{
            startDate = "";
            endDate = "";
            nTransaction = "";
            // Types 3 and 4 clear all three statics and set only their own id, and any other value
            // sends neither id.
            if (invoiceType == 3)
                m.setDocumentId(AppHelper.persianDigitsToLatin(editTextDocumentId.getText().toString()));
            else if (invoiceType == 4)
                m.setPaymentId(AppHelper.persianDigitsToLatin(editTextPaymentId.getText().toString()));
        }

        // The base part of the message is filled after the invoice fields.
        super.setMessage();
    }

    @Override
    protected TransactionRecord getReport() {
        // This pairs with the tempRecord manager that getReportManager returns.
        return new TempReport();
    }

    @Override
    protected void setReport() throws RecordStoreException {
        // The note has the form flag#deposit#card. With no card, it is the TelreVan integer, "#",
        // the deposit number, "#" and an empty card part. With a card, the flag is TelreVanForCard
        // and a card such as "1111-2222" is written as "11112222". Removing the dashes also
        // changes the static cardNumber.
        InvoiceType fl=InvoiceType.TelreVan;
        if (cardNumber != null && cardNumber.length() > 0) {
            cardNumber = cardNumber.replace("-","");
            fl=InvoiceType.TelreVanForCard;
        }
        transactionReport.setNote(fl.toInteger() + "#" + mDeposit.getNumber() +
                "#" + cardNumber);
        super.setReport();
    }

    @Override
    protected void setupForm() {
        try {
            // The view is inflated without a parent and attached to transactionExtraLayout below,
            // after the listener is set.
            invoiceViewLinear = (LinearLayout) getLayoutInflater().inflate(R.layout.view_deposit_invoice, null);
            invoiceCount = (EditText) invoiceViewLinear.findViewById(R.id.txtDepositNumber);
            currencyTextView = (TextView) invoiceViewLinear.findViewById(R.id.currencyTextView);
            currencyButton = (Button) invoiceViewLinear.findViewById(R.id.currencyButton);
            // The currency choice is hidden, so getCurrency falls through to the deposit's
            // currency while no tag is set.
            currencyTextView.setVisibility(View.GONE);
            currencyButton.setVisibility(View.GONE);
            currencyButton.setOnClickListener(this);
            invoiceDateFrom = (Button) invoiceViewLinear.findViewById(R.id.btnDepositDateFrom);
            invoiceDateTo = (Button) invoiceViewLinear.findViewById(R.id.btnDepositDateTo);
            invoiceLinearDate = (LinearLayout) invoiceViewLinear.findViewById(R.id.linearDepositDate);
            invoiceLinearNumber = (LinearLayout) invoiceViewLinear.findViewById(R.id.linearDepositNumber);
            layoutDocumentId = (LinearLayout) invoiceViewLinear.findViewById(R.id.layoutDocumentId);
            layoutPaymentId = (LinearLayout) invoiceViewLinear.findViewById(R.id.layoutPaymentId);
            editTextDocumentId = (EditText) invoiceViewLinear.findViewById(R.id.editTextDocumentId);
            editTextPaymentId = (EditText) invoiceViewLinear.findViewById(R.id.editTextPaymentId);

            // With these two radio buttons hidden, only types 1 and 2 can be chosen here, though
            // the listener still handles 3 and 4.
            invoiceViewLinear.findViewById(R.id.radioButtonDocumentId).setVisibility(View.GONE);
            invoiceViewLinear.findViewById(R.id.radioButtonPaymentId).setVisibility(View.GONE);

            invoiceSegmentedRadioGroup = (SegmentedRadioGroup) invoiceViewLinear.findViewById(R.id.segment_deposit_invoice);
            invoiceSegmentedRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    // Each branch shows one input group, hides the other three and sets the
                    // matching invoiceType.
                    if (checkedId == R.id.radio_invoice_by_date) {
                        invoiceLinearDate.setVisibility(View.VISIBLE);
                        invoiceLinearNumber.setVisibility(View.GONE);
                        layoutDocumentId.setVisibility(View.GONE);
                        layoutPaymentId.setVisibility(View.GONE);
                        invoiceType = 2;
                    } else if (checkedId == R.id.radio_invoice_by_number) {
                        invoiceLinearDate.setVisibility(View.GONE);
                        invoiceLinearNumber.setVisibility(View.VISIBLE);
                        layoutDocumentId.setVisibility(View.GONE);
                        layoutPaymentId.setVisibility(View.GONE);
                        invoiceType = 1;
                    } else if (checkedId == R.id.radioButtonDocumentId) {
                        invoiceLinearDate.setVisibility(View.GONE);
                        invoiceLinearNumber.setVisibility(View.GONE);
                        layoutDocumentId.setVisibility(View.VISIBLE);
                        layoutPaymentId.setVisibility(View.GONE);
                        invoiceType = 3;
                    } else if (checkedId == R.id.radioButtonPaymentId) {
                        invoiceLinearDate.setVisibility(View.GONE);
                        invoiceLinearNumber.setVisibility(View.GONE);
                        layoutDocumentId.setVisibility(View.GONE);
                        layoutPaymentId.setVisibility(View.VISIBLE);
                        invoiceType = 4;
                    }
                }
            });
            // The segment is checked after the listener is attached, so the listener can apply
            // type 1 and its visibility.
            invoiceSegmentedRadioGroup.check(R.id.radio_invoice_by_number);
            transactionExtraLayout.addView(invoiceViewLinear);
            // Both date buttons start with the text that AppUtils.getDate(0) returns.
            String currentDate = AppUtils.getDate(0);
            invoiceDateFrom.setText(currentDate);
            invoiceDateTo.setText(currentDate);
            invoiceDateFrom.setOnClickListener(view -> {
                try {
                    // The picker gets the current text and a title. Request code 301 marks the
                    // start date, and 302 below marks the end date.
                    Intent intent = new Intent(TelreVanActivity.this, DatePickerActivity.class);
                    intent.putExtra("date", invoiceDateFrom.getText().toString());
                    intent.putExtra("title", getString(R.string.invoice_DateFrom));
                    startActivityForResult(intent, 301);
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                }
            });
            invoiceDateTo.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent(TelreVanActivity.this, DatePickerActivity.class);
                    intent.putExtra("date", invoiceDateTo.getText().toString());
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    startActivityForResult(intent, 302);
                } catch (Exception e) {
                    Log.e(null, e.getMessage(), e);
                }
            });
            // super.setupForm runs last, after the invoice view is in transactionExtraLayout. Any
            // exception in this method is logged, and the form is left partly built.
            super.setupForm();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 303 carries a chosen date in the "date" extra, and any other result
        // leaves both buttons unchanged.
        if (resultCode == 303) {
            String dateSelected = data.getStringExtra("date");
            if (requestCode == 301) {
                invoiceDateFrom.setText(dateSelected);
            } else if (requestCode == 302) {
                invoiceDateTo.setText(dateSelected);
            }
        }
    }

    private DatePickerFragment mDatePickerFragment;
    private DatePickerFragment mDatePickerDialogFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Save the date picker states
        if (mDatePickerFragment != null) {
            mDatePickerFragment.saveStatesToKey(outState, "CALENDAR_SAVED_STATE");
        }
        if (mDatePickerDialogFragment != null) {
            mDatePickerDialogFragment.saveStatesToKey(outState, "DIALOG_CALENDAR_SAVED_STATE");
        }
    }

    @Override
    protected String checkPolicy() {

        // Only the input of the current type is checked, and the first message found is returned;
        // for example, type 2 with a blank end date gives invoice_Alert5. The base checks run only
        // when all of these pass.
        String errMsg = "";

        if (invoiceType == 1 && invoiceCount.length() == 0)
            errMsg = getString(R.string.invoice_Alert3);
        else if (invoiceType == 2 && invoiceDateFrom.length() == 0)
            errMsg = getString(R.string.invoice_Alert4);
        else if (invoiceType == 2 && invoiceDateTo.length() == 0)
            errMsg = getString(R.string.invoice_Alert5);
        else if (invoiceType == 3 && editTextDocumentId.length() == 0)
            errMsg = getString(R.string.invoice_Alert11);
        else if (invoiceType == 4 && editTextPaymentId.length() == 0)
            errMsg = getString(R.string.invoice_Alert12);

        if (errMsg.length() > 0)
            return errMsg;

        return super.checkPolicy();
    }

    @Override
    protected void doActionAfterSendSuccess() {
        // After a successful send, this screen only dismisses its dialog, passing false.
        dismissDialog(false);
    }

    @Override
    public void onClick(View v) {
        try {
            // The base handling runs first for every click, including the ok button.
            super.onClick(v);
            if (v == currencyButton) {
                showCurrency();
            }
            // The query is copied into TelreVanListActivity2's statics before sending;
            // fields not used by the current type are cleared, and types 3 and 4 clear all three.
            if (hasOkCommand() && v == okButton) {
                // The deposit and currency are copied for every type.
                TelreVanListActivity2.deposit = mDeposit;
                TelreVanListActivity2.currency = getCurrency();
                // If the chosen input is empty, the final branch blanks all three fields.
                if (invoiceType == 1 && invoiceCount.length() > 0) {
                    TelreVanListActivity2.depositLabel = invoiceCount.getText().toString();
                    TelreVanListActivity2.fromDate = "";
                    TelreVanListActivity2.toDate = "";
                } else if (invoiceType == 2 && invoiceDateFrom.length() > 0 && invoiceDateTo.length() > 0) {
                    TelreVanListActivity2.depositLabel = "";
                    TelreVanListActivity2.fromDate = invoiceDateFrom.getText().toString();
                    TelreVanListActivity2.toDate = invoiceDateTo.getText().toString();
                } else {
                    TelreVanListActivity2.depositLabel = "";
                    TelreVanListActivity2.fromDate = "";
                    TelreVanListActivity2.toDate = "";
                }
            }
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    /**
     * Lists the deposit's currencies. A pick sets the button text and the tag that getCurrency
     * reads first, while Cancel changes nothing.
     */
    protected void showCurrency() {
        try {
            final BaseMenuModel[] items = getCurrencies();
            createAlertDialogBuilder().setTitle(R.string.deposit_Currency_Select)
                    .setRowLayout(R.layout.view_simple_row)
                    .setItems(items, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int item) {
                            currencyButton.setText(items[item].getText1());
                            currencyButton.setTag(items[item].getValue().toString());
                        }
                    }).setNeutralButton(R.string.cmd_Cancel, null).setCancelable(true).show();
        } catch (Exception e) {
            Log.e(null, e.getMessage(), e);
        }
    }

    protected BaseMenuModel[] getCurrencies() {
        // There is one item per amount of mDeposit, in list order, so a deposit holding two
        // currencies gives items 0 and 1, each keyed by its ISO code.
        final BaseMenuModel[] items = new BaseMenuModel[mDeposit.geAllAmounts().size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = new BaseMenuModel(i,
                    DepositUtil.getCurrencyName(mDeposit.geAllAmounts().get(i).getCurrencyISOCode()),
                    i,mDeposit.geAllAmounts().get(i).getCurrencyISOCode());
        }
        return items;
    }

}
