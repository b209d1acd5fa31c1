package app.dialog2;

import android.view.View;

import mobile.banking.enums.LoadState2;
import mobile.banking.viewmodel.DigitalChequeViewModel;
import mobile.banking.viewmodel.DigitalChequeActivationCoroutine;
import mobile.banking.viewmodel.DeactivateDigitalChequeCoroutine;
import mobile.banking.viewmodel.UpdateProfileCoroutine;
import mobile.banking.viewmodel.DigitalChequeActivationCoroutine2;

/**
 * Click listener for the digital cheque book dialog; kind picks which view-model call to start.
 */
public final class DigitalChequeClickListener implements View.OnClickListener {
    public final int kind;
    public final DigitalChequeBookDialog host;

    public DigitalChequeClickListener(DigitalChequeBookDialog digitalChequeBookDialog, int i) {
        this.kind = i;
        this.host = digitalChequeBookDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                DigitalChequeBookDialog digitalChequeBookDialog = this.host;
                // Only kind 0 reports a missing connection as an error state; the other kinds
                // silently do nothing offline.
                if (digitalChequeBookDialog.checkInternet()) {
                    DigitalChequeViewModel viewModel = digitalChequeBookDialog.getChequeViewModel();
                    // Each call pairs a view-model state holder with the coroutine that fills it,
                    // so the two must be changed together.
                    viewModel.apiCallWithCoroutine(viewModel.StateFlow, new DigitalChequeActivationCoroutine2(viewModel, null));
                    return;
                } else {
                    digitalChequeBookDialog.showLoadState(LoadState2.Error);
                    return;
                }
            case 1:
                DigitalChequeBookDialog digitalChequeBookDialog2 = this.host;
                if (digitalChequeBookDialog2.checkInternet()) {
                    DigitalChequeViewModel viewModel2 = digitalChequeBookDialog2.getChequeViewModel();
                    viewModel2.apiCallWithCoroutine(viewModel2.posList, new DigitalChequeActivationCoroutine(viewModel2, null));
                    return;
                }
                return;
            case 2:
                DigitalChequeBookDialog digitalChequeBookDialog3 = this.host;
                if (digitalChequeBookDialog3.checkInternet()) {
                    DigitalChequeViewModel viewModel3 = digitalChequeBookDialog3.getChequeViewModel();
                    viewModel3.apiCallWithCoroutine(viewModel3.cards, new DeactivateDigitalChequeCoroutine(viewModel3, null));
                    return;
                }
                return;
            default:
                DigitalChequeBookDialog digitalChequeBookDialog4 = this.host;
                if (digitalChequeBookDialog4.checkInternet()) {
                    DigitalChequeViewModel viewModel4 = digitalChequeBookDialog4.getChequeViewModel();
                    viewModel4.apiCallWithCoroutine(viewModel4.status, new UpdateProfileCoroutine(viewModel4, null));
                    return;
                }
                return;
        }
    }
}
