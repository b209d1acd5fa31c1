/*
 * Prepares a charge request whose source is a deposit. The deposit comes either from the "deposit"
 * extra read in getContent or from the deposit picker, which the source button opens with request
 * code 1020. The picker's choice is read back from its static selectedDeposit. checkPolicy refuses
 * to continue while no deposit is set. handleOk then fires a TransferReport with the operator
 * value, the deposit number and the amount, adding the typed mobile number only for the direct
 * method.
 */
package mobile.banking.activity;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;

import alerts.TransferReport;
import mob.banking.android.R;

import mobile.banking.entity.Deposit;
import mobile.banking.enums.MobileOperator;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;

public class ChargeInDepositActivity extends ChargeBaseActivity implements TextWatcher   
{
    public Deposit deposit;

    @Override
    public final String getBalanceText()
    {
        // A missing deposit or a blank amount shows the needs-update text instead of a balance.
        if (deposit == null || AppHelper.isBlank(deposit.getAmount()))
            return getString(R.string.card_neetToUpdate);
        else
            return AppUtils.formatNegativeWithCommas(deposit.getAmount());

    }

    public final int getOperatorType()
    {
        // The operator button's tag must hold a numeric string; a null tag or non-digit text
        // throws here.
        int operatorType = Integer.parseInt(operatorButton.getTag().toString());

            // Tags 1 to 4 map to the MCI, IRANCELL, RIGHTEL and TALIA values; for example, tag "2"
            // gives IRANCELL's value. Any other number falls through and returns 0.
            switch (operatorType) {
                case 1:
                    return MobileOperator.MCI.getValue();

                case 2:
                    return MobileOperator.IRANCELL.getValue();

                case 3:
                    return MobileOperator.RIGHTEL.getValue();

                case 4:
                    return MobileOperator.TALIA.getValue();

                default:

            }



        return 0;

    }


    @Override
    public final String checkPolicy() {
        // Without a deposit, the transfer alert is returned before any base check runs.
        if(deposit == null)
            return getResources().getString(R.string.transfer_Alert26);

            return super.checkPolicy();
    }

    @Override
    public final void getContent() {

        super.getContent();

        deposit = (Deposit) getIntent().getSerializableExtra("deposit");

    }
    @Override
    public final void handleOk() {
        TransferReport transferReport;
        int operatorType = this.getOperatorType();
        // Relies on deposit being non-null, which checkPolicy's alert guards, and on amountButton
        // carrying a tag.
        String destinationNumber = deposit.getNumber();
        String amount = amountButton.getTag().toString();

        if( this.isDirectMethodSelected()) {

            // Only the direct method attaches the entered mobile number, normalized, as
            // sourceNumber. Otherwise the report carries just the operator, deposit number and
            // amount.
            String sourceNumber = AppHelper.normalizeNumber(mobileEditText.getText().toString(), true);

            transferReport = new TransferReport(operatorType, destinationNumber, amount);
        transferReport.sourceNumber = sourceNumber;
        } else
        transferReport = new TransferReport(operatorType, destinationNumber, amount);
        transferReport.fire();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent)
    {

        super.onActivityResult(requestCode, resultCode, intent);

        if(requestCode==1020){
            try {

                // The picker's static selection is read here without being reset.
                if (EntitySourceDepositSelectActivity.selectedDeposit!=null) {
                    deposit = EntitySourceDepositSelectActivity.selectedDeposit;
                    sourceButton.setText(deposit.getNumber());
                    sourceButton.setTag(deposit);
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // super.onClick runs first. The source button then opens the deposit picker, whose result
        // arrives in onActivityResult under code 1020.
        if (v == sourceButton) {
            Intent intent = new Intent(this, EntitySourceDepositSelectActivity.class);
            startActivityForResult(intent, 1020);
        }
    }
    @Override
    public final void setupForm() {

        try
        {
            super.setupForm();

                // PIN and CVV2 fields are hidden and the account row shows the deposit number.
                // When no deposit was passed in, the row shows empty text and the source info
                // block is hidden.
                pinLayout.setVisibility(View.GONE);
                cvv2Layout.setVisibility(View.GONE);
                accountIdText.setText(deposit != null ? deposit.getNumber() : "");
                accountTitleText.setText(getString(R.string.deposit_Number));
                if(deposit == null )
                    sourceInfoLayout .setVisibility(View.GONE);
            AppUtils.setDrawablesWithBounds(this, sourceButton, R.drawable.empty, R.drawable.white_coin);


            // The source button always starts with the select-deposit text, even when a deposit
            // came in the intent; any exception during setup is swallowed.
            sourceButton.setText(R.string.deposit_Select);
        }
        catch (Exception e)
        {
            e.getMessage();
        }
    }
}
