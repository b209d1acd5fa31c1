/*
 * Handles clicks on the digital cheque book dialog, choosing a branch by the kind fixed at
 * construction. Each branch first asks the host dialog whether the device is online and, if so,
 * starts one of the view model's cheque calls. Kinds 0 and 1, and any kind outside 0 to 2, go
 * through launchChecked, which pairs the call with a LiveData for its state. Kind 2 calls
 * deactivateDigitalCheque directly. Only kind 0 reacts to a failed check.
 */
package app.dialog2;

import android.view.View;

import mobile.banking.enums.LoadState2;
import mobile.banking.viewmodel.DigitalChequeViewModel;
import mobile.banking.viewmodel.DigitalChequeActivationCoroutineKt;
import mobile.banking.viewmodel.DeactivateDigitalChequeCoroutineKt;
import mobile.banking.viewmodel.UpdateProfileCoroutineKt;
import mobile.banking.viewmodel.DigitalChequeActivationCoroutine2Kt;
import mobile.banking.viewmodel.ConnectivityCheckCoroutineKt;
import mobile.banking.util.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DigitalChequeClickListener implements View.OnClickListener {
    /**
     * Selects the action: 0 activation inquiry, 1 the stop-cheque call, 2 deactivation, anything
     * else the profile update.
     */
    public final int kind;
    public final DigitalChequeBookDialog host;

    public DigitalChequeClickListener(DigitalChequeBookDialog digitalChequeBookDialog, int i) {
        this.kind = i;
        this.host = digitalChequeBookDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // For example, new DigitalChequeClickListener(dialog, 3), or a negative kind, lands in
        // default and runs the profile-update call.
        switch (this.kind) {
            case 0:
                DigitalChequeBookDialog digitalChequeBookDialog = this.host;
                // Connectivity is checked on every click, so going offline between clicks stops
                // the next call from starting.
                if (digitalChequeBookDialog.checkInternet()) {
                    DigitalChequeViewModel viewModel = digitalChequeBookDialog.getChequeViewModel();
                    // The inquiry LiveData receives the loading, offline or result state of this
                    // activation call.
                    launchChecked(viewModel, viewModel.getInquiryEventFlow(), continuation -> DigitalChequeActivationCoroutine2Kt.activateChequeBook(viewModel, continuation));
                    return;
                } else {
                    // Only this branch gives offline feedback; the other kinds return silently
                    // when the check fails.
                    digitalChequeBookDialog.showLoadState(LoadState2.Error);
                    return;
                }
            case 1:
                DigitalChequeBookDialog digitalChequeBookDialog2 = this.host;
                if (digitalChequeBookDialog2.checkInternet()) {
                    DigitalChequeViewModel viewModel2 = digitalChequeBookDialog2.getChequeViewModel();
                    launchChecked(viewModel2, viewModel2.getStopChequeFlow(), continuation -> DigitalChequeActivationCoroutineKt.digitalChequeActivationCoroutine(viewModel2, continuation));
                    return;
                }
                return;
            case 2:
                DigitalChequeBookDialog digitalChequeBookDialog3 = this.host;
                if (digitalChequeBookDialog3.checkInternet()) {
                    DigitalChequeViewModel viewModel3 = digitalChequeBookDialog3.getChequeViewModel();
                    // This branch passes no LiveData and bypasses launchChecked, so how the call
                    // runs and reports is left to deactivateDigitalCheque.
                    DeactivateDigitalChequeCoroutineKt.deactivateDigitalCheque(viewModel3);
                    return;
                }
                return;
            default:
                DigitalChequeBookDialog digitalChequeBookDialog4 = this.host;
                if (digitalChequeBookDialog4.checkInternet()) {
                    DigitalChequeViewModel viewModel4 = digitalChequeBookDialog4.getChequeViewModel();
                    launchChecked(viewModel4, viewModel4.getChequeBookErrorFlow(), continuation -> UpdateProfileCoroutineKt.UpdateProfileCoroutine(viewModel4, continuation));
                    return;
                }
                return;
        }
    }

    /**
     * Runs a digital-cheque call on the view model's IO scope behind the connectivity check, as
     * the dialog's first inquiry does: data gets the loading or offline state, the call posts its
     * own result.
     */
    private static void launchChecked(DigitalChequeViewModel viewModel, MutableLiveData<? super Resource<Object>> data,
                                      Function1<? super Continuation<? super kotlin.Unit>, ? extends Object> call) {
        // viewModelScope is cancelled when the view model is cleared, which also cancels a call
        // still in flight; CoroutineStart.DEFAULT schedules it immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.coroutineContextIO(), CoroutineStart.DEFAULT,
                (scope, continuation) -> ConnectivityCheckCoroutineKt.connectivityCheckCoroutine(viewModel, data, call, continuation));
    }
}
