package mobile.banking.activity;

import androidx.databinding.DataBindingUtil;

import mob.banking.android.R;

import mobile.banking.databinding.WebViewWithHeaderBinding;

/**
 * Shows a loan request's contract (the confirm screen's contract button, ActionClickListener2 kind 14): the contract
 * page the server sent (GetContractCallback), handed over as "loan_request_contract", in the web view of
 * activity_request_loan_contract.
 */
public class LoanRequestContractActivity extends BaseActivity {
    public WebViewWithHeaderBinding binding;

    @Override
    protected String getActivityTitle() {
        return getString(R.string.loan_request_contract);
    }

    @Override
    protected void initForm() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_request_loan_contract);
        String contract = getIntent().getStringExtra("loan_request_contract");
        if (contract != null) {
            binding.webView.loadDataWithBaseURL("", contract, "text/html", "UTF-8", null);
        }
    }
}
