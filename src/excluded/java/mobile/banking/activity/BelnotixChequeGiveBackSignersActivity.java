package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel;

public class BelnotixChequeGiveBackSignersActivity extends InjectableActivity {

    @Override
    public final void applyIdentifierVisibility() {
        super.applyIdentifierVisibility();
        // The hint is cleared after the parent sets visibility, which would otherwise leave its
        // own hint.
        binding.secondList.inputLayout.inputBinding.editText.setHint("");
        try {
            binding.reasonRow.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final int getLevel() {
        return 2;
    }

    @Override
    public final Class getPreviewActivityClass() {
        return BelnotixChequeGiveBackPreviewActivity.class;
    }

    @Override
    public final int getRequestCode() {
        return 1308;
    }

    @Override
    public final void createViewModel() {
        try {
            viewModel = new ViewModelProvider(this).get(BelnotixGiveBackLevel2ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void showReceiverList() {
        ((BelnotixGiveBackLevel2ViewModel) viewModel).loadReceiverList(binding.identifierEdit.getText().toString());
    }


    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_GiveBack);
    }

    @Override
    public final boolean isLevelEnabled() {
        return true;
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            binding.stepList.setStep(3);
            // Runs again after the parent setup so the reason row stays hidden until a checkbox
            // update shows it.
            applyIdentifierVisibility();
            binding.reasonRow.setOnClickListener(new ActivityClickListener(this, 18));
            ((BelnotixGiveBackLevel2ViewModel) viewModel).resultLiveData2.observe(this, new ActivityObserver(this, 13));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static final int defaultValue = 0;

    @Override
    public final void updateCheckboxState() {
        try {
            super.updateCheckboxState();
            // Types 1 and 3 clear the identity checkbox and show the reason row; every other type
            // checks it and hides the row.
            if (binding.identificationTypeText.getText().toString().equals(getString(R.string.belnotix_identification_type_1)) || binding.identificationTypeText.getText().toString().equals(getString(R.string.belnotix_identification_type_3))) {
                binding.identityCheckBox.setChecked(false);
                binding.reasonRow.setVisibility(View.VISIBLE);
            } else {
                binding.identityCheckBox.setChecked(true);
                try {
                    binding.reasonRow.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.getMessage();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
