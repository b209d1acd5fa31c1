/*
 * Shows the confirmation step for an indirect charge purchase, using the operator, amount, mobile
 * number and method passed by ChargeDepositActivity2. It displays the amount and the operator,
 * then asks for a code that the user requests by SMS through the password button. It also starts a
 * countdown timer with a callback bound to this activity. The entered code is returned as the
 * secondary field, and checkPolicy requires it to be non-empty before the inherited policy runs.
 */
package mobile.banking.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.di3.DefaultCountdown;

import mob.banking.android.R;

import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;
import mobile.banking.util.DialogUtil;

public class ChargeDraroNorActivity extends TransactionReportActivity2 {

    public String mobileNumber;
    public int operatorType;
    public String amount;
    public boolean directCharge;

    public View infoView, passwordView;
    public Button amountLabel;
    public EditText passwordEdit;

    /**
     * Built with 1 and attached to the SMS request button in setupForm.
     */
    public final ActionClickListener2 passwordRequestListener = new ActionClickListener2(ChargeDraroNorActivity.this, 1);

    @Override
    public final int getTransactionType() {
        return operatorType;
    }

    @Override
    public final String getSecondaryField() {
        return passwordEdit.getText().toString();
    }

    @Override
    public final boolean isCardTransfer() {
        // Returns the isDirectCharge extra, which ChargeDepositActivity2 sends as false.
        return directCharge;
    }

    @Override
    public final String checkPolicy() {
        // An empty code stops the purchase with deposit_Two_Factor_Alert3 before the parent checks
        // run.
        if (!AppHelper.isNotNullOrEmpty(passwordEdit.getText().toString())) {
            return getString(R.string.deposit_Two_Factor_Alert3);
        }

        return super.checkPolicy();
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.main_ChargeCard);
    }

    @Override
    public final void getContent() {
        super.getContent();

        if (getIntent() != null) {
            if (getIntent().hasExtra("mobileNumber")) {
                mobileNumber = getIntent().getStringExtra("mobileNumber");
            }

            if (getIntent().hasExtra("keyOperatorType")) {
                // Holds operator codes 1 to 4 as selected on the form; it stays 0 when the extra
                // is absent.
                operatorType = getIntent().getIntExtra("keyOperatorType", -1);
            }

            if (getIntent().hasExtra("amount")) {
                amount = getIntent().getStringExtra("amount");
            }

            if (getIntent().hasExtra("isDirectCharge")) {
                directCharge = getIntent().getBooleanExtra("isDirectCharge", false);
            }
        }
    }

    @Override
    public final void setupForm() {
        // Unlike the form screen, the parent setup runs first, and the extra views are appended
        // afterwards.
        super.setupForm();

        okButton.setText(getString(R.string.cmd_buy));

        try {
            infoView = getLayoutInflater().inflate(R.layout.layout_charge_info, null);
            TextView amountTextView = infoView.findViewById(R.id.textViewChargeAmount);
            // amount is the charge code string from the form, shown here with thousands
            // separators.
            amountTextView.setText(AppUtils.formatNumberWithCommas(amount));

            TextView mobileTextView = infoView.findViewById(R.id.textViewMobileNumber);
            // Despite the view's id, this field shows the operator name, and its title is set to
            // the operator label below.
            mobileTextView.setText(BankingUtils.getOperatorName(operatorType));

            TextView textViewMobileNumberTitle = infoView.findViewById(R.id.textViewMobileNumberTitle);
            textViewMobileNumberTitle.setText(R.string.deposit_charge_operator);

            ImageView operatorImageView = infoView.findViewById(R.id.imageViewOperator);
            operatorImageView.setImageResource(BankingUtils.getOperatorIcon(operatorType));

            infoView.setVisibility(View.VISIBLE);
            infoView.setLayoutParams(DialogUtil.createLayoutParams(this));
        } catch (Exception ex) {
            ex.getMessage();
        }

        try {
            passwordView = getLayoutInflater().inflate(R.layout.view_card_password, null);
            amountLabel = passwordView.findViewById(R.id.cardTransactionRequestPassword);

            TextView passwordTitle = passwordView.findViewById(R.id.pinLabel);
            passwordTitle.setText(R.string.deposit_charge_otp_title);

            passwordEdit = passwordView.findViewById(R.id.vPasswordEditText);
            amountLabel.setText(getString(R.string.deposit_Two_Factor_SMS));
            // The label button requests the SMS code through passwordRequestListener.
            amountLabel.setOnClickListener(passwordRequestListener);
        } catch (Exception ex) {
            ex.getMessage();
        }

        transactionExtraLayout.addView(infoView);
        transactionExtraLayout.addView(passwordView);
        AppUtils.applyAppFont(transactionExtraLayout);

        try {
            // Starts the countdown with a callback tied to this activity, built with 7.
            DefaultCountdown.fallbackTimer.start2(
                    new MultiTargetCallback(this, 7), 1);
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    @Override
    public final String getAmountText() {
        // Returns the charge code received from the form unchanged, for example "10000".
        return amount;
    }

    @Override
    public final String getDestinationCard() {
        // The number is passed as typed on the form, not normalized.
        return mobileNumber;
    }
}
