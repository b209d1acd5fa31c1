/*
 * Shows one loan request's fields as label/value rows, built from a serialized
 * RequestLoanResponseMessage passed in the "loan_request_data" extra. Rows for most fields appear
 * only when the value is present; the life-insurance row is always added.
 */
package mobile.banking.activity;

import android.widget.LinearLayout;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.util.AppHelper;
import mobile.banking.util.AppUtils;
import mobile.banking.util.BankingUtils;

public class LoanRequestDetailActivity extends BaseDetailActivity {

    public RequestLoanResponseMessage loanResponse;

    @Override
    public final void onPanelReady(LinearLayout layoutDetails) {
        try {
            if (loanResponse.getCustomer() != null && loanResponse.getCustomer().getName() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_requesterName), String.valueOf(loanResponse.getCustomer().getName()));

            }

            if (loanResponse.getCustomer() != null && loanResponse.getCustomer().getNumber() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_requesterNumber), String.valueOf(loanResponse.getCustomer().getNumber()));
            }

            if (loanResponse.getSerialNumber() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_requestSerialNumber), String.valueOf(loanResponse.getSerialNumber()));
            }

            if (loanResponse.getDepositNumber() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_Deposit), String.valueOf(loanResponse.getDepositNumber()));
            }

            if (loanResponse.getStateWithDefaultValue() != null) {
                // The status text is turned into an int and mapped to a label; for example "2" is
                // passed to getLoanStatusText as 2.
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_status), BankingUtils.getLoanStatusText(this, Integer.parseInt(loanResponse.getStateWithDefaultValue())));
            }

            if (loanResponse.getAmount() != null) {
                // The amount is formatted with commas by formatNegativeWithCommas and shown with
                // the rial icon.
                AppUtils.addRow(layoutDetails, getString(R.string.loan_request_amount_detail), AppUtils.formatNegativeWithCommas(loanResponse.getAmount()), R.drawable.rial);
            }

            if (loanResponse.getCreateTime() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_createTime), String.valueOf(loanResponse.getCreateTime()));
            }

            if (loanResponse.getDuration() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_duration), String.valueOf(loanResponse.getDuration()));
            }

            if (loanResponse.getInstallmentCount() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_count), String.valueOf(loanResponse.getInstallmentCount()));
            }


            if (loanResponse.getLoanWagePercent() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_wage), String.valueOf(loanResponse.getLoanWagePercent()));
            }


            if (loanResponse.getInstallmentPeriod() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_installmentPeriod), String.valueOf(loanResponse.getInstallmentPeriod()));
            }

            if (loanResponse.getRequirementMoneyPercent() != null) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_moneyPercent), String.valueOf(loanResponse.getRequirementMoneyPercent()));
            }

            AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_bime), loanResponse.isLifeInsurance() ? getString(R.string.loan_request_hasLifeInsurance) : getString(R.string.loan_request_hasNotLifeInsurance));

            if (AppHelper.isNotNullOrEmpty(loanResponse.getDescription())) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_description), String.valueOf(loanResponse.getDescription()));
            }

            // The rejection reason row is shown only when BankingUtils.isChargeCodeValid accepts
            // the status together with the comment.
            if (BankingUtils.isChargeCodeValid(loanResponse.getStateWithDefaultValue(), loanResponse.getCommentForCustomer())) {
                AppUtils.addRowDefault(layoutDetails, getString(R.string.loan_request_rejection_reason), String.valueOf(loanResponse.getCommentForCustomer()));
            }

        } catch (NumberFormatException ex) {
            ex.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_request_Detail);
    }

    @Override
    public final void initForm() {
        super.initForm();
        if (getIntent() != null && getIntent().hasExtra("loan_request_data")) {
            loanResponse = (RequestLoanResponseMessage) getIntent().getExtras().getSerializable("loan_request_data");
        }
    }

}
