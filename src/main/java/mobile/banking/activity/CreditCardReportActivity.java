/*
 * Collects a credit card and a date range and passes them to a MultiTypeTransaction to request
 * that card's report. The range defaults to the last 365 days; the date fields open
 * DatePickerActivity with request codes 701 and 702, and the card list opens
 * EntityCreditCardSelectActivity with 1025, all answered in onActivityResult. checkPolicy requires
 * only a chosen card, detected through the tag on creditCardList.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import alerts.MultiTypeTransaction;

import mob.banking.android.R;

import mobile.banking.entity.CopyableRecord;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.CardNumberUtil;

public class CreditCardReportActivity extends BaseActivity {

    public View creditCardList;
    public TextView dateFromField, dateToField, cardNameView;
    public ImageView bankLogoView;
    public CopyableRecord selectedCard;

    @Override
    public final void initForm() {
        setContentView(R.layout.activity_creditcard_report_filter);
        okButton = (Button) findViewById(R.id.creditCardTransactionOkButton);
    }

    @Override
	public final void setupForm() {
        super.setupForm();
        dateFromField = (TextView) findViewById(R.id.creditCard_list_date_from_field);
        dateToField = (TextView) findViewById(R.id.creditCard_list_date_to_field);
        creditCardList = findViewById(R.id.creditCardList);
        cardNameView = (TextView) findViewById(R.id.textViewCardName);
        bankLogoView = (ImageView) findViewById(R.id.imageViewBankLogo);

        cardNameView.setText(getString(R.string.creditCard_name));
        dateFromField.setOnClickListener(this);
        dateToField.setOnClickListener(this);
        creditCardList.setOnClickListener(this);

        // okButton exists here because initForm assigned it.
        okButton.setOnClickListener(this);

        // From-date is 365 days before today and to-date is today.
        dateFromField.setText(AppUtils.getDateAfterDays(-365));
        dateToField.setText(AppUtils.getDateAfterDays(0));
    }

    @Override
	public final void handleOk() {
        // A new View tagged "ok" is built only to pass to transaction.onClick, which receives the
        // card number and both dates set below.
        View view = new View(BaseActivity.lastActivity);
        view.setTag("ok");
        // selectedCard is set in the same branch that tags creditCardList, so it is non-null once
        // checkPolicy has passed.
        String cardNumber = selectedCard.keyName;
        String fromDate = dateFromField.getText().toString();
        String toDate = dateToField.getText().toString();
        MultiTypeTransaction transaction = new MultiTypeTransaction(2);
        transaction.cardNumber = cardNumber;
        transaction.fromDate = fromDate;
        transaction.toDate = toDate;
        transaction.onClick(view);
    }

    @Override
	public void onClick(View v) {

        super.onClick(v);

        String currentDate;

        // Today's date is the default sent to the picker and is replaced by the tapped field's
        // text when that text is not empty.
        currentDate = DateUtil.getCurrentPersianDate();

        //start activity for results

        if (v == dateFromField || v == dateToField) {
            // 701 marks the from-date and 702 the to-date; onActivityResult uses them to pick the
            // field to update.
            int requestCode = 0;
            Intent intent = new Intent(this, DatePickerActivity.class);
            if (v == dateFromField) {
                if (dateFromField.getText().toString().length() > 0) {
                    currentDate = dateFromField.getText().toString();
                }
                intent.putExtra("title", getString(R.string.invoice_DateFrom));
                requestCode = 701;
            } else if (v == dateToField) {
                if (dateToField.getText().toString().length() > 0) {
                    currentDate = dateToField.getText().toString();
                }
                intent.putExtra("title", getString(R.string.invoice_DateTo));
                requestCode = 702;
            }
            intent.putExtra("date", currentDate);
            startActivityForResult(intent, requestCode);
        } else if (v == creditCardList) {
            Intent intent = new Intent(this, EntityCreditCardSelectActivity.class);
            startActivityForResult(intent, 1025);
        }
    }

    @Override
	public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Result code 303 carries the picked date; a request code other than 701 or 702 leaves
        // both fields unchanged.
        if (resultCode == 303) {
            String date = intent.getStringExtra("date");

            if (requestCode == 701) {
                dateFromField.setText(date);
            } else if (requestCode == 702) {
                dateToField.setText(date);
            }
        } else if (requestCode == 1025 && resultCode == RESULT_OK) {

            // The selection is cloned and the static field cleared, so a later result cannot reuse
            // a stale card.
            selectedCard = EntityCreditCardSelectActivity.selectedCard.clone();
            cardNameView.setText(CardNumberUtil.formatWithDashes(selectedCard.keyName));
            // The same special card icon is set for every selected card.
            bankLogoView.setImageResource(BankingUtils.getSpecialCardIcon());

            // The tag checked by checkPolicy is set only here, after a successful selection.
            creditCardList.setTag(selectedCard.keyName);
            EntityCreditCardSelectActivity.selectedCard = null;
        }
    }

    @Override
	public final String checkPolicy() {

        if (creditCardList.getTag() == null || creditCardList.getTag().toString().length() <= 0) {
            return getString(R.string.creditCard_list_alert_0);
        }

        // null means valid; the date range is not checked here.
        return null;
    }

    @Override
	public final String getActivityTitle() {
        return getString(R.string.server_report_creditCard_list);
    }

}
