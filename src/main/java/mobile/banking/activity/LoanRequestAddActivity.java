/*
 * Collects a new loan request: the deposit to use, the amount, the duration and a description.
 * checkPolicy checks these fields before submission. handleOk then asks the view model for a life
 * insurance amount, and the view model's results come back through LoanRequestAddObserver
 * instances with codes 0 to 3. The deposit is chosen in a separate screen and read back in
 * onActivityResult with request code 1020; result OK for request code 1115 closes this form.
 */
package mobile.banking.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.databinding.AmountFormBinding;
import mobile.banking.rest.entity.RequestLoanAddRequestModel;
import mobile.banking.rest.entity.RequestLoanDepositListResponse;
import mobile.banking.session.SessionState;
import mobile.banking.util.AppHelper;
import mobile.banking.util.StringUtils;
import mobile.banking.util.AppUtils;
import mobile.banking.util.DialogUtil;
import mobile.banking.viewmodel.LoanRequestViewModel;

@Deprecated(forRemoval = true)
public class LoanRequestAddActivity extends LoanRequestAddBaseActivity {
    public AmountFormBinding binding;
    public EditText amountInput;
    public TextView depositNameView;
    public LoanRequestViewModel viewModel;
    public RequestLoanDepositListResponse selectedDeposit;
    /**
     * Upper bound for the amount as a string parsed with Long.parseLong. While it keeps its
     * initial "0", any positive amount fails the check in checkPolicy.
     */
    public String maxAmount = "0";
    public final static int INITIAL_VALUE = 0;


    /**
     * Amount and duration are parsed after commas are removed and digits normalised, so
     * "1,500,000" becomes 1500000.0. A NumberFormatException stops filling at the failing field
     * and returns the model built so far. The validation code is sent as an empty string and life
     * insurance as false.
     */
    public final RequestLoanAddRequestModel buildRequestModel() {
        RequestLoanAddRequestModel requestLoanAddRequestModel = new RequestLoanAddRequestModel();
        try {
            requestLoanAddRequestModel.setDepositNumber(selectedDeposit.getDepositNumber());
            requestLoanAddRequestModel.setCustomerNumber(SessionState.deviceSalt);
            requestLoanAddRequestModel.setAmount(Double.parseDouble(DialogUtil.normalizeDigits(StringUtils.removeCommas(amountInput.getText().toString()))));
            requestLoanAddRequestModel.setDuration(Integer.parseInt(DialogUtil.normalizeDigits(binding.secondaryInput.getText().toString())));
            requestLoanAddRequestModel.setLifeInsurance(false);
            requestLoanAddRequestModel.setDepositToOther(binding.agreeCheckBox.isChecked());
            requestLoanAddRequestModel.setDescription(binding.primaryInput.getText().toString());
            requestLoanAddRequestModel.setValidationCode("");
        } catch (NumberFormatException e) {
            e.getMessage();
        }
        return requestLoanAddRequestModel;
    }
    @Override
    public final String checkPolicy() {

        if (selectedDeposit == null) {
            return getString(R.string.loan_request_alert5);
        }
        if (!AppHelper.isNotNullOrEmpty(amountInput.getText().toString())) {
            return getString(R.string.loan_request_alert3);
        }
        boolean aboveMaxAmount = false;
        double amount;
        try {
            amount = Double.parseDouble(DialogUtil.normalizeDigits(StringUtils.removeCommas(amountInput.getText().toString())));
        } catch (NumberFormatException ex) {
            return getString(R.string.loan_request_alert3);
        }
        try {
            // An amount that does not parse is refused above; a maximum that does not parse as a
            // long leaves the check false.
            aboveMaxAmount = amount > Long.parseLong(maxAmount);
        } catch (NumberFormatException ex) {
        }
        if (aboveMaxAmount) {
            // With maxAmount "5000000" and an input of "6,000,000", the parsed 6000000.0 exceeds
            // the limit. The message shows the maximum with commas and in Persian digits.
            return String.format(getString(R.string.loan_request_alert10), AppHelper.latinDigitsToPersian(AppUtils.formatNumberWithCommas(maxAmount)));
        }

        if (!AppHelper.isNotNullOrEmpty(binding.secondaryInput.getText().toString())) {
            return getString(R.string.loan_request_alert4);
        }
        try {
            Integer.parseInt(DialogUtil.normalizeDigits(binding.secondaryInput.getText().toString()));
        } catch (NumberFormatException ex) {
            return getString(R.string.loan_request_alert4);
        }
        if (!AppHelper.isNotNullOrEmpty(binding.primaryInput.getText().toString())) {
            return getString(R.string.loan_request_alert9);
        }

        return null;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_request_add);
    }


    @Override
    public final void handleOk() {
        try {
            viewModel.getLifeInsuranceAmount(amountInput.getText().toString(), binding.secondaryInput.getText().toString());
        } catch (NumberFormatException e) {
            e.getMessage();
        }
    }

    @Override
    public final boolean hasOkCommand() {
        return true;
    }

    @Override
    public final void initForm() {
        // The data-binding layout must be set before the findViewById lookups and the binding
        // fields below are used.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_loan_request);
        viewModel = new ViewModelProvider(this).get(LoanRequestViewModel.class);
        View loanAccountView = findViewById(R.id.layout_loan_type);
        View sourceAccountView = findViewById(R.id.layout_select_deposit);
        ImageView logoImageView = loanAccountView.findViewById(R.id.imageViewBankLogo);
        loanAccountView.findViewById(R.id.layoutArrow).setVisibility(View.INVISIBLE);
        TextView bankNameTextView = loanAccountView.findViewById(R.id.textViewCardName);
        sourceAccountView.findViewById(R.id.imageViewBankLogo).setVisibility(View.INVISIBLE);
        depositNameView = sourceAccountView.findViewById(R.id.textViewCardName);
        amountInput = binding.amountLayout.findViewById(R.id.transfer_amount_value);
        logoImageView.setImageResource(R.drawable.ic_loan_request_type);
        bankNameTextView.setText(lastActivity.getString(R.string.loan_request_type));
        depositNameView.setText(R.string.loan_request_select_deposit);
        // The base class's OK button is pointed at the layout's submit button, so the base OK
        // handling runs from it.
        okButton = binding.submitButton;
        sourceAccountView.setOnClickListener(depositClickListener);
        viewModel.lifeInsuranceResult.observe(this, new LoanRequestAddObserver(this, 0));
        viewModel.depositList.observe(this, new LoanRequestAddObserver(this, 1));
        viewModel.errorMessage.observe(this, new LoanRequestAddObserver(this, 2));
        viewModel.pendingDeposit.observe(this, new LoanRequestAddObserver(this, 3));
        // A deposit id left in the session is posted to pendingDeposit, whose observer (code 3)
        // can preselect it when the form opens.
        if (AppHelper.isNotNullOrEmpty(SessionState.pendingDepositId)) {
            viewModel.pendingDeposit.postValue(SessionState.pendingDepositId);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // The selection screen passes its choice back through a static field rather than the
            // result intent. The deposit label shows "name(code)" only when the code is not empty.
            if (requestCode == 1020) {
                if (EntityLoanDepositListSelectActivity.selectedResponse != null) {
                    selectedDeposit = EntityLoanDepositListSelectActivity.selectedResponse;
                    depositNameView.setText(selectedDeposit.getDepositNumber());
                    if (AppHelper.isNotNullOrEmpty(selectedDeposit.getKanon().getCode())) {
                        binding.label.setText(selectedDeposit.getKanon().getName() + "(" + selectedDeposit.getKanon().getCode() + ")");
                    }
                }
            } else if (requestCode == 1115) {
                if (resultCode == Activity.RESULT_OK){
                    finish();
                }
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    /**
     * Set when the object is constructed, so it is ready before initForm attaches it to the
     * deposit row.
     */
    public final ActionClickListener2 depositClickListener = new ActionClickListener2(this, 13);
}
