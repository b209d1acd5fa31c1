/*
 * First step of the cheque transfer flow. It reuses the register base screen with the level-1
 * transfer view model, hides the amount, label and button widgets it does not use, and names
 * BelnotixChequeTransferSignersActivity as the next screen.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixTransferLevel1ViewModel;

public class BelnotixChequeTransferActivity extends BelnotixChequeRegisterBaseActivity {



    @Override
    public Class<?> getTargetActivityClass() {
        return BelnotixChequeTransferSignersActivity.class;
    }

    @Override
    public int getRequestCode() {
        // Shares request code 1306 with BelnotixChequeTransferSignersActivity, so results from both
        // screens arrive under the same code.
        return 1306;
    }

    @Override
    public void initViews() {
        try {
            // The view model is scoped to this activity, so it survives configuration changes. A
            // failure here is swallowed and leaves viewModel unset.
            viewModel = new ViewModelProvider(this).get(BelnotixTransferLevel1ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.cheque_Transfer);
    }

    @Override
    public void setupForm() {
        try {
            // The unused widgets are hidden before super.setupForm runs the shared setup.
            binding.secondLabel.setVisibility(View.GONE);
            binding.buttonsLayout.setVisibility(View.GONE);
            binding.firstLabel.setVisibility(View.GONE);
            binding.amountLayout.setVisibility(View.GONE);
            binding.thirdLabel.setVisibility(View.GONE);
            binding.resetButton.setVisibility(View.GONE);
            // The date row is reused here for the transfer description; its title names it.
            binding.dateInput.binding.titleText.setText(getString(R.string.chequeTransferDescription));
            // Moving on from the branch field puts focus on the description field next.
            binding.branchInput.setNextViewId(binding.dateInput.getId());
            binding.nextButton.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.GONE);

            super.setupForm();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
