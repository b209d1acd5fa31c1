/*
 * The receivers step of the cheque register flow. bindViews stores a
 * BelnotixRegisterLevel3ViewModel. showReceiverList asks that view model to inquire receivers by
 * its Belnotix ID. Scanning is disabled, the confirm button reads "preview", and the next screen
 * is BelnotixChequeRegisterPreviewActivity. The request code 1305 is the same one the signers step
 * returns.
 */
package mobile.banking.activity;

import androidx.lifecycle.ViewModelProvider;

import mob.banking.android.R;

import mobile.banking.viewmodel.BelnotixRegisterLevel3ViewModel;
import mobile.banking.viewmodel.BelnotixViewModel;

public class BelnotixChequeRegisterReceiversActivity extends BelnotixChequeBaseActivity2 {

    @Override
    public final Class getNextActivityClass() {
        return BelnotixChequeRegisterPreviewActivity.class;
    }

    @Override
    public final int getRequestCode() {
        return 1305;
    }

    @Override
    public final boolean isScanEnabled() {
        return false;
    }

    @Override
    public final void bindViews() {
        try {

            // showReceiverList casts viewModel to BelnotixRegisterLevel3ViewModel, so this
            // assignment must come first.
            viewModel = new ViewModelProvider(this).get(BelnotixRegisterLevel3ViewModel.class);
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public final void showReceiverList() {

        // Looks up receivers for the cheque's Belnotix ID held in the view model.
        BelnotixViewModel model = viewModel;
        ((BelnotixRegisterLevel3ViewModel)viewModel).inquireReceivers(model.getBelnotixId());
    }

    @Override
    public final void setupForm() {
        // Base form setup runs first, then the confirm text and first header row title replace its
        // values.
        super.setupForm();
        try {
            binding.confirmButton.setText(getString(R.string.preview));
            binding.parentHeaderBinding.firstRow.setTextTitle(getString(R.string.belnotix_familyCompanyName));
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
