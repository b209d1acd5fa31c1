/*
 * Builds a charge report request as a ContactRequest of type 63. The user picks a date range
 * through DatePickerActivity and a source kind (all, deposit or card) in a segmented group. The
 * source button opens the card picker (code 1028) or the deposit picker (code 1020), and the
 * picked value is kept as the button's tag. checkPolicy requires a tagged source when the card or
 * deposit kind is checked. setMessage then copies the dates, a kind code and the source into the
 * request's fields.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import app.message.ContactRequest;
import app.message.SignedRequest;
import mob.banking.android.R;
import mobile.banking.activity.TransactionBaseActivity;

import mobile.banking.enums.AccountPermission;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DateUtil;
import mobile.banking.util.CardNumberUtil;
import mobile.banking.view.SegmentedRadioGroup;

public class ChargeReportMBSActivity  extends TransactionBaseActivity  {
   public TextView dateFromTextView;
   public TextView dateToTextView;
   public SegmentedRadioGroup billSourceTypeGroup;
   public RadioButton allTypeRadioButton,depositTypeRadioButton,cardTypeRadioButton;
   public Button sourcePaymentButton;
   public TextView sourcePaymentTextView;



    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Result code 303 is the date picker's answer; the request code decides which field
        // receives the date.
        if (resultCode == 303) {
                String date = data.getStringExtra("date");
                if (requestCode == 701) {

                    dateFromTextView.setText(date);

                } else if (requestCode == 702) {
                    dateToTextView.setText(date);
                }
        }

        // The card branch does not test resultCode, so it acts on whatever the static selections
        // hold when the picker returns.
        if (requestCode == 1028) {

                // A card picked in EntityMBSCardSelect is shown with dashes but tagged with the
                // raw number, and it forces the card kind.
                if(EntityMBSCardSelect.selectedCard!=null){
                    cardTypeRadioButton.setChecked(true);
                    sourcePaymentButton.setText(CardNumberUtil.formatWithDashes(EntityMBSCardSelect.selectedCard.number));
                    sourcePaymentButton.setTag(EntityMBSCardSelect.selectedCard.number);
                }
            if (EntitySourceCardSelectActivity.selectedCard != null) {

                // The picker's record holds the card's name in cardNumber and its number in
                // accountNumber (as the picker lists it and the other screens read it).
                sourcePaymentButton.setText(EntitySourceCardSelectActivity.selectedCard.cardNumber);
                sourcePaymentButton.setTag(EntitySourceCardSelectActivity.selectedCard.accountNumber);
                EntitySourceCardSelectActivity.selectedCard = null;

            }
            } else if (resultCode == RESULT_OK && requestCode == 1020) {
                sourcePaymentButton.setText(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
            sourcePaymentButton.setTag(EntitySourceDepositSelectActivity.selectedDeposit.getNumber());
                EntitySourceDepositSelectActivity.selectedDeposit = null;

        }

        }
    @Override
    public final void initForm() {

        // Only binds the layout and looks up views; listeners and defaults are set in setupForm.
        setContentView(R.layout.activity_mbs_charge_report);

        billSourceTypeGroup = findViewById(R.id.billSourceTypeSegmentedRadioGroup);
        depositTypeRadioButton = findViewById(R.id.depositTypeRadioButton);
        allTypeRadioButton = findViewById(R.id.allTypeRadioButton);
        cardTypeRadioButton = findViewById(R.id.cardTypeRadioButton);

        sourcePaymentButton = findViewById(R.id.sourcePaymentButton);
        TextView billDateView = findViewById(R.id.billDateTextView);
        dateToTextView = findViewById(R.id.dateToTextView);
        dateFromTextView = findViewById(R.id.dateFromTextView);

        okButton = findViewById(R.id.okButton);
        sourcePaymentTextView = findViewById(R.id.sourcePaymentTextView);


    }

    @Override
    public void onClick(View view) {
        // The base click handling runs first for every view.
        super.onClick(view);


        String currentDate = DateUtil.getCurrentPersianDate();
        if (view == dateToTextView || view == dateFromTextView) {
            Intent intent = new Intent(ChargeReportMBSActivity.this, DatePickerActivity.class);
            int requestCode = 0;
            String date;

            if (view == dateFromTextView) {
                if (dateFromTextView.getText().toString().length() > 0) {
                    date = dateFromTextView.getText().toString();
                } else {
                    date = currentDate;
                }
                intent.putExtra("title", getString(R.string.invoice_DateFrom));
                requestCode = 701;
            } else {

                if (view == dateToTextView) {
                    if (dateToTextView.getText().toString().length() > 0) {
                        date = dateToTextView.getText().toString();
                    } else {
                        date = currentDate;
                    }
                    intent.putExtra("title", getString(R.string.invoice_DateTo));
                    requestCode = 702;

                } else {
                    date = currentDate;
                }
            }

            // If the chosen date is still empty, which can only happen when the current Persian
            // date is empty, today's date from getDateAfterDays(0) is sent instead.
            intent.putExtra("date", date.equals("") ? AppUtils.getDateAfterDays(0) : date);

            ChargeReportMBSActivity.this.startActivityForResult(intent, requestCode);
        } else if (sourcePaymentButton == view) {
            // The card kind opens the card picker; the deposit and all kinds both open the deposit
            // picker, listing every deposit type.
            if (cardTypeRadioButton.isChecked()) {
                Intent sourceCardSelectIntent = new Intent(ChargeReportMBSActivity.this, EntityMBSCardSelect.class);
                startActivityForResult(sourceCardSelectIntent, 1028);
            } else {
                Intent intent = new Intent(ChargeReportMBSActivity.this, EntitySourceDepositSelectActivity.class);
                intent.putExtra("depositType", AccountPermission.All);
                startActivityForResult(intent, 1020);
           }
        }

    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.chargeReport2);
    }

    @Override
    public final String checkPolicy() {
        // A non-empty tag passes on to the base checks. Without one, the card kind gives
        // chargeReportAlert02 and the deposit kind chargeReportAlert01. The all kind goes on to
        // the base checks with no source, so all checked with an empty button is accepted here.
        if (sourcePaymentButton.getTag() != null && sourcePaymentButton.getTag().toString().length() > 0) {
            return super.checkPolicy();
        } else if(cardTypeRadioButton.isChecked()){
            return getString(R.string.chargeReportAlert02);
        }else if(depositTypeRadioButton.isChecked()){
            return getString(R.string.chargeReportAlert01);
        }
        return super.checkPolicy();
    }

    @Override
    public final void setupForm() {

        super.setupForm();
        sourcePaymentButton.setOnClickListener(this);
        dateFromTextView.setOnClickListener(this);
        dateToTextView.setOnClickListener(this);

        // Both dates default to today, so an untouched form asks about a single day.
        dateFromTextView.setText(AppUtils.getDateAfterDays(0));
        dateToTextView.setText(AppUtils.getDateAfterDays(0));
        billSourceTypeGroup.setOnCheckedChangeListener(new RadioCheckedChangeListener(this, 3));
        // The card kind is preselected only when SessionState.loanDeposits is non-empty.
        if (SessionState.loanDeposits.size() > 0) {
            billSourceTypeGroup.check(R.id.cardTypeRadioButton);
        } else {
            // without cards only deposits can be the source
            billSourceTypeGroup.check(R.id.depositTypeRadioButton);
            billSourceTypeGroup.setVisibility(View.GONE);
            sourcePaymentTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }


    @Override
    public final void doActionAfterSendSuccess() {
        dismissDialog(false);
    }

    @Override
        public final void setMessage() {
            super.setMessage();
            // The cast matches getMessage, which builds a ContactRequest. safeSubstring from 0 to
            // the text's length takes each date field's whole text.
            ContactRequest message = (ContactRequest) transactionMessage;
            message.first = AppUtils.safeSubstring(0, dateFromTextView.getText().toString().length(), dateFromTextView.getText().toString());
            message.second = AppUtils.safeSubstring(0, dateToTextView.getText().toString().length(), dateToTextView.getText().toString());
            // Kind codes are: deposit "1" with the tagged deposit number, all "3" with "-1" as the
            // source, and card "2" with the tagged card number; fifth and sixth are always "0".
            // Reading the tag needs it to be non-null, which checkPolicy requires for the deposit
            // and card kinds.
            if (depositTypeRadioButton.isChecked()) {
                message.third = "1";
                message.fourth = sourcePaymentButton.getTag().toString();
            } else if (allTypeRadioButton.isChecked()) {
                message.third = "3";
                message.fourth = "-1";
            } else if (cardTypeRadioButton.isChecked()) {
                message.third = "2";
                message.fourth = sourcePaymentButton.getTag().toString();
            }
            message.fifth = "0";
            message.sixth = "0";
        }
    @Override
    public final SignedRequest getMessage() {

        ContactRequest message = new ContactRequest();
        // Only the type is set here; the other fields are filled in setMessage.
        message.type = 63;
        return message;
    }
}
