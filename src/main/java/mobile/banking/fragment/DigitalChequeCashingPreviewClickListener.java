/*
 * Handles two kinds of click for the cheque cashing preview fragment, chosen by the action code
 * fixed at construction. Code 0 navigates one step up the navigation graph. Any other code
 * validates the input first. If the input is valid, it launches a coroutine in the view model
 * scope on the view model's IO context that runs connectivityCheckCoroutine with cashingEventFlow
 * and a function creating a CashDigitalChequeCoroutine for each call.
 */
package mobile.banking.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.FragmentKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import mobile.banking.viewmodel.ConnectivityCheckCoroutineKt;

import mobile.banking.viewmodel.CashDigitalChequeCoroutine;
import mobile.banking.viewmodel.DigitalChequeCashingViewModel;

public final class DigitalChequeCashingPreviewClickListener implements View.OnClickListener{


    public final DigitalChequeCashingPreviewFragment fragment;
    public final int action;

    public DigitalChequeCashingPreviewClickListener(DigitalChequeCashingPreviewFragment digitalChequeCashingPreviewFragment, int i) {
        this.action = i;
        this.fragment = digitalChequeCashingPreviewFragment;
    }

    public final void onClick(View view) {
        int i = this.action;
        DigitalChequeCashingPreviewFragment digitalChequeCashingPreviewFragment = this.fragment;
        switch (i) {
            case 0:
                digitalChequeCashingPreviewFragment.getClass();
                FragmentKt.findNavController(digitalChequeCashingPreviewFragment).navigateUp();
                return;
            default:
                if (digitalChequeCashingPreviewFragment.isInputValid()) {
                    DigitalChequeCashingViewModel viewModel = digitalChequeCashingPreviewFragment.getViewModel();
                    // The coroutine belongs to viewModelScope, so clearing the view model cancels
                    // it; each valid click launches a separate one.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextIO(), CoroutineStart.DEFAULT,
                            (scope, continuation) -> ConnectivityCheckCoroutineKt.connectivityCheckCoroutine(viewModel, viewModel.cashingEventFlow,
                                    call -> new CashDigitalChequeCoroutine(viewModel).invoke(call), continuation));
                    return;
                }
                // Invalid input ends the click with no further action here.
                return;
        }
    }
}
