/*
 * Second step of cheque give-back, listing the signers. It builds on InjectableActivity's
 * receiver-list form, uses the level-2 give-back view model, and sends the search field's text to
 * inquireShahab. setupForm hides step 3 of the indicator, resets the form, wires the bottom row
 * and observes resultLiveData2. applyLengthFilter decides whether the agreement row is shown, from
 * the identification type label. The preview screen comes next, under request code 1308.
 */
package mobile.banking.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixGiveBackLevel2ViewModel;

public class BelnotixChequeGiveBackSignersActivity extends InjectableActivity {

    @Override
    public final void resetForm() {
        super.resetForm();
        // Clears the hint of the second header row's search input before the bottom row is hidden.
        binding.parentHeaderBinding.secondRow.binding.searchInput.setHint("");
        try {
            binding.bottomLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final int getDefaultTabIndex() {
        return 2;
    }

    @Override
    public final Class getNextActivityClass() {
        return BelnotixChequeGiveBackPreviewActivity.class;
    }

    @Override
    public final int getRequestCode() {
        return 1308;
    }

    @Override
    public final void bindViews() {
        try {
            // Uses the default provider factory, so the view model takes no arguments from this
            // screen.
            viewModel = new ViewModelProvider(this).get(BelnotixGiveBackLevel2ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Sends the search text exactly as typed, without trimming, to the level-2 view model.
     */
    @Override
    public final void showReceiverList() {
        ((BelnotixGiveBackLevel2ViewModel) viewModel).inquireShahab(binding.searchInput.getText().toString());
    }


    @Override
    public final String getActivityTitle() {
        return getString(R.string.cheque_GiveBack);
    }

    /** The list's heading: this step lists the signers (its base, the receivers step, heads its list "Receivers"). */
    @Override
    public final String getTitleText() {
        return getString(R.string.belnotix_level2);
    }

    @Override
    public final boolean isScanEnabled() {
        return true;
    }

    @Override
    public final void setupForm() {
        try {
            super.setupForm();
            binding.navigationLayout.setLevelVisibility(3);
            // resetForm runs after the base setup so the hint is cleared and the bottom row starts
            // hidden, whatever the base setup did.
            resetForm();
            binding.bottomLayout.setOnClickListener(new ActivityClickListener(this, 18));
            ((BelnotixGiveBackLevel2ViewModel) viewModel).resultLiveData2.observe(this, new ActivityObserver(this, 13));
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public static final int defaultValue = 0;

    @Override
    public final void applyLengthFilter() {
        try {
            // The base length filter is applied first, and then the agreement row is adjusted.
            super.applyLengthFilter();
            // Compares the cancel button's label with two identification type strings. For type 1
            // or 3, the agreement box is unchecked and the bottom row is shown. Any other label,
            // for example type 2, pre-checks the box and hides the row.
            if (binding.cancelButton.getText().toString().equals(getString(R.string.belnotix_identification_type_1)) || binding.cancelButton.getText().toString().equals(getString(R.string.belnotix_identification_type_3))) {
                binding.agreeCheckBox.setChecked(false);
                binding.bottomLayout.setVisibility(View.VISIBLE);
            } else {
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
}
