/*
 * Final confirmation step for a loan request that arrives as a serialized
 * RequestLoanWithContractModel in the "loan_request_data" extra. The user must tick the confirm
 * box, then OK asks the view model to change the request's status. The view model's change result
 * and errors come back through the two observers set up in initForm.
 */
package mobile.banking.activity;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.databinding.ButtonPairBinding;
import mobile.banking.rest.entity.RequestLoanResponseMessage;
import mobile.banking.rest.entity.RequestLoanWithContractModel;
import mobile.banking.viewmodel.LoanRequestViewModel;

@Deprecated(forRemoval = true)
public class LoanRequestConfirmActivity extends LoanRequestConfirmBaseActivity {
    public ButtonPairBinding binding;
    public LoanRequestViewModel viewModel;
    public RequestLoanResponseMessage responseMessage;
    public RequestLoanWithContractModel contractModel;
    public final static int RESULT_CODE = 0;

    @Override
    public final String checkPolicy() {

        if (!binding.confirmCheckBox.isChecked()) {
            return getString(R.string.loan_request_alert7);
        }

        return null;

    }
    @Override
    public final String getActivityTitle() {
        return getString(R.string.loan_request_confirm_title);
    }


    @Override
    public final void handleOk() {
        // Status code 1 is sent for the loan response message taken from the intent. It stays null
        // when the intent lacks the extra.
        viewModel.changeStatusRequests(1, responseMessage);
    }


    @Override
    public final boolean hasOkCommand() {
        return true;
    }


    @Override
    public final void initForm() {
        try {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_loan_request_confirm);
            viewModel = new ViewModelProvider(this).get(LoanRequestViewModel.class);
            // The negative button of the pair is the OK button, and the positive button is wired
            // to go back.
            okButton = binding.negativeButton;

            if (getIntent() != null && getIntent().hasExtra("loan_request_data")) {
                contractModel = (RequestLoanWithContractModel) getIntent().getExtras().getSerializable("loan_request_data");
                responseMessage = contractModel.getLoanResponseMessage();
            }

            binding.positiveButton.setOnClickListener(backClickListener);
            binding.negativeButton.setOnClickListener(new ActivityClickListener(this, 15));
            viewModel.changeStatusResult.observe(this, new ActivityObserver(this, 8));
            viewModel.errorMessage.observe(this, new ResultObserver(this, 2));

        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    public final ActionClickListener2 backClickListener = new ActionClickListener2(this, 14);

}
