/*
 * Second step of the cheque transfer flow, where signers are entered before moving to
 * BelnotixChequeTransferReceiversActivity. It fills the shared base screen with transfer-specific
 * values: the level-2 view model, request code 1306, scanning, give-back signers and the delete
 * message. applyLengthFilter shows or hides the agreement checkbox row according to the
 * identification type shown on cancelButton, and resetForm hides that row again.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixTransferLevel2ViewModel;

public class BelnotixChequeTransferSignersActivity extends BelnotixChequeBaseActivity2 {


    public BelnotixTransferLevel2ViewModel signersViewModel;

    @Override
    public final String getDeleteMessage() {
        return getString(R.string.removeSignerMessage);
    }

    @Override
    public final int getDefaultTabIndex() {
        // Signer level 2, the same level that belnotix_level2 titles on the status report.
        return 2;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.belnotix_level2);
    }

    @Override
    public final Class<?> getNextActivityClass() {
        return BelnotixChequeTransferReceiversActivity.class;
    }

    @Override
    public final int getRequestCode() {
        return 1306;
    }

    @Override
    public final boolean isScanEnabled() {
        return true;
    }

    /**
     * Identification types 1 and 3 clear the checkbox and show the checkbox row; every other
     * type ticks the checkbox and hides the row.
     */
    @Override
    public final void applyLengthFilter() {
        try {
            super.applyLengthFilter();
            // The current identification type is read from cancelButton's text and compared with
            // the type-1 and type-3 strings.
            if (binding.cancelButton.getText().toString().equals(getString(R.string.belnotix_identification_type_1))
                    || binding.cancelButton.getText().toString().equals(getString(R.string.belnotix_identification_type_3))) {
                binding.agreeCheckBox.setChecked(false);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            }else {
                binding.agreeCheckBox.setChecked(true);
                try {
                    binding.bottomLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void bindViews() {
        try {
            viewModel = new ViewModelProvider(this).get(BelnotixTransferLevel2ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void showReceiverList() {
        // Sends the search field text to the view model's Shahab inquiry. signersViewModel is only
        // set in setupForm, so this must not run before it.
        signersViewModel.inquireShahab(binding.searchInput.getText().toString());
    }

    @Override
    public final boolean isGiveBackSigners() {
        return true;
    }

    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_Transfer);
    }

    @Override
    public final void setupForm() {
        super.setupForm();

        try {
            binding.parentHeaderBinding.secondRow.binding.searchInput.setHint("");
            // The whole checkbox row is made clickable through ActionClickListener2 with action
            // 23.
            binding.bottomLayout.setOnClickListener(new ActionClickListener2(this, 23));
            // Keeps a typed reference to the view model created in bindViews, for use by
            // showReceiverList.
            signersViewModel = (BelnotixTransferLevel2ViewModel) viewModel;
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void resetForm() {
        super.resetForm();
        // The hint is cleared again after the base reset, as in setupForm.
        binding.parentHeaderBinding.secondRow.binding.searchInput.setHint("");

        try {
            // The checkbox row starts hidden and applyLengthFilter shows it only for
            // types 1 and 3.
            binding.bottomLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
