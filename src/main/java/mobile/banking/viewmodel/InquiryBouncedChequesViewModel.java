/*
 * Loads the bounced-cheque list off the main thread. loadBouncedCheques launches a coroutine in
 * the view model's scope on the IO context. There connectivityCheckCoroutine gets bouncedCheques
 * as its target and a call that runs BouncedChequesListCoroutine for this view model. Exceptions
 * thrown while launching are caught here and do not reach the caller.
 */
package mobile.banking.viewmodel;

import android.app.Application;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.webservice.WebServiceCall;

@StabilityInferred(parameters = 0)
public final class InquiryBouncedChequesViewModel extends BaseViewModel {
    public WebServiceCall service;
    public MutableLiveData bouncedCheques = new MutableLiveData();
    public boolean requested;

    public final void loadBouncedCheques() {
        try {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), coroutineContextIO(), CoroutineStart.DEFAULT,
                    (scope, continuation) -> ConnectivityCheckCoroutineKt.connectivityCheckCoroutine(this, bouncedCheques,
                            call -> BouncedChequesListCoroutineKt.BouncedChequesListCoroutine(this, call), continuation));
        } catch (Exception e) {
            io.sentry.c.t(InquiryBouncedChequesViewModel.class, e);
        }
    }

    public InquiryBouncedChequesViewModel(Application application) {
        super(application);
    }
}
