/*
 * Observes a live value and acts by the index fixed at construction. Index 2 shows the value as an
 * error. Index 1 opens a deposit picker when the received list is non-empty. Index 0 sends the
 * built loan request and the insurance response to the insurance screen. Any other index stores
 * the value as the maximum amount.
 */
package mobile.banking.activity;

import android.content.Intent;

import androidx.lifecycle.Observer;

import java.util.ArrayList;

import mob.banking.android.R;

import mobile.banking.rest.entity.RequestLoanAddRequestModel;
import mobile.banking.rest.entity.RequestLoanInsuranceResponseModel;

public final class LoanRequestAddObserver implements Observer {
    public final int caseIndex;
    public final LoanRequestAddActivity activity;

    public LoanRequestAddObserver (LoanRequestAddActivity activity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = activity;
    }


    @Override
    public final void onChanged(Object o) {
        switch (caseIndex){
            case 2:
                String loanError = (String) o;
                activity.showError(loanError);
                break;

            // Java matches a case by value, not by position, so this branch serves every index
            // except 0, 1 and 2; the value must be a String.
            default:
                activity.maxAmount = (String) o;
                break;

            case 1:
                ArrayList profileList = (ArrayList) o;
                try {
                    // A null list throws inside the try and is ignored, so nothing is shown.
                    if (!profileList.isEmpty()) {
                        Intent intent = new Intent(activity, EntityLoanDepositListSelectActivity.class);
                        // Request codes 1020 and 1115 let the activity tell apart the results of
                        // the two screens it launches.
                        activity.startActivityForResult(intent, 1020);
                    } else {
                        activity.showError(R.string.loan_request_alert11);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

            case 0:
                RequestLoanInsuranceResponseModel responseModel = (RequestLoanInsuranceResponseModel) o;

                try {
                    RequestLoanAddRequestModel loanRequest = activity.buildRequestModel();

                    // The intent's context is the last shown activity, while the launch goes
                    // through this observer's activity.
                    Intent intent = new Intent(BaseActivity.lastActivity, LoanRequestInsuranceActivity.class);
                    intent.putExtra("loan_request", loanRequest);
                    intent.putExtra("loan_insurance_amount", responseModel);
                    activity.startActivityForResult(intent, 1115);
                } catch (Exception e) {
                    e.getMessage();
                }
                break;

        }
    }
}
