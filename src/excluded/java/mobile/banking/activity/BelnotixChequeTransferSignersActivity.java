package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixTransferLevel2ViewModel;

public class BelnotixChequeTransferSignersActivity extends BelnotixChequeBaseActivity2 {


    public BelnotixTransferLevel2ViewModel signersViewModel;

    @Override
    public final String getRemoveSignerMessage() {
        return getString(R.string.removeSignerMessage);
    }

    @Override
    public final int getSignerLevel() {
        // Signer level 2, the same level that belnotix_level2 titles on the status report.
        return 2;
    }

    @Override
    public final String getLevelTitle() {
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
    public final boolean isSignersRequired() {
        return true;
    }

    /**
     * Identification types 1 and 3 clear the checkbox and show the inquiry button; every other
     * type ticks the checkbox and hides the button.
     */
    @Override
    public final void updateTypeDependentViews() {
        try {
            super.updateTypeDependentViews();
            if (binding.identificationTypeText.getText().toString().equals(getString(R.string.belnotix_identification_type_1))
                    || binding.identificationTypeText.getText().toString().equals(getString(R.string.belnotix_identification_type_3))) {
                binding.checkBox.setChecked(false);
                binding.inquiryButton.setVisibility(View.VISIBLE);
            }else {
                binding.checkBox.setChecked(true);
                try {
                    binding.inquiryButton.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void initViewModel() {
        try {
            viewModel = new ViewModelProvider(this).get(BelnotixTransferLevel2ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void inquireIdentification() {
        // Uses signersViewModel, which is assigned only in setupForm, so this must not run before
        // setupForm.
        signersViewModel.inquireIdentification(binding.identificationCodeText.getText().toString());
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
            binding.titleInput.inputBinding.fieldBinding.editText.setHint("");
            binding.inquiryButton.setOnClickListener(view -> inquireIdentification());
            // Typed handle on the base viewModel created in initViewModel.
            signersViewModel = (BelnotixTransferLevel2ViewModel) viewModel;
        } catch (Exception e) {
            e.getMessage();
        }

    }

    @Override
    public final void setupFields() {
        super.setupFields();
        // The hint is cleared again here as well as in setupForm.
        binding.titleInput.inputBinding.fieldBinding.editText.setHint("");

        try {
            // The inquiry button starts hidden and updateTypeDependentViews shows it only for
            // types 1 and 3.
            binding.inquiryButton.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }

    }
}
