/*
 * First step of the cheque give-back flow. It obtains the level-1 give-back view model and trims
 * the inherited form down to the fields give-back uses. It names the signers screen as its target
 * and 1308 as its request code, the same code the signers screen reports.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixGiveBackLevel1ViewModel;

public class BelnotixChequeGiveBackActivity extends HiltBaseActivity2 {

    @Override
    public final void initViews() {
        try {
            // Created with the default provider factory, so the view model receives no extra
            // constructor arguments from this screen.
            viewModel = new ViewModelProvider(this).get(BelnotixGiveBackLevel1ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_GiveBack);
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            // Hides step 3 of the step indicator (give-back has two steps); the destination IBAN and
            // reason buttons do not apply to this flow (give-back checks neither).
            binding.navigationLayout.setLevelVisibility(3);
            binding.confirmButton.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
            findViewById(R.id.chequeReasonTitleTextView).setVisibility(View.GONE);
            // Reuses the date input's title to show the give-back description.
            binding.dateInput.binding.titleText.setText(getString(R.string.chequeGiveBackDescription));

        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final Class getTargetActivityClass() {
        return BelnotixChequeGiveBackSignersActivity.class;
    }

    @Override
    public final int getRequestCode() {
        return 1308;
    }
}
