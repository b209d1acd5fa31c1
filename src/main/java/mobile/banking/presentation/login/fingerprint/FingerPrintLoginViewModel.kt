/*
 * Handles fingerprint activation for the login screen and passes its state to the UI. An
 * ActivateFingerPrint event becomes a DataState flow from the interactor, and that flow goes to
 * the base class through launchJob. Results come back through handleNewData, which saves them and
 * posts them to observers. The base class's progress and message flows are exposed as LiveData.
 */
package mobile.banking.presentation.login.fingerprint

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mobile.banking.customLiveData.SingleLiveEvent
import mobile.banking.domain.login.interactors.FingerprintActivationInteractor
import mobile.banking.domain.login.interactors.state.FingerprintActivationStateEvent
import mobile.banking.domain.login.interactors.state.FingerprintActivationViewState
import mobile.banking.domain.state.DataState
import mobile.banking.domain.state.ResponseStateMessage
import mobile.banking.presentation.common.BaseViewModel

class FingerPrintLoginViewModel @Inject constructor(
    application: Application,
    private val fingerprintActivationInteractor: FingerprintActivationInteractor
) : BaseViewModel<FingerprintActivationViewState, FingerprintActivationStateEvent>(application) {

    /**
     * Converts the base class's progress flow into LiveData, so the UI can observe whether a
     * progress dialog should show.
     */
    val shouldShowProgressDialogLiveData: LiveData<Boolean> =
        shouldDisplayProgressBar.asLiveData()

    private val _uiStateLiveData = SingleLiveEvent<FingerprintActivationViewState>()

    val uiStateLiveData: LiveData<FingerprintActivationViewState>
        get() = _uiStateLiveData

    val responseStateMessageLiveData: LiveData<ResponseStateMessage?> = responseStateMessage.asLiveData()

    /**
     * Saves the data as the view state before posting it, so observers never get a value the view
     * model has not yet recorded. postValue works from any thread, and if several values are
     * posted before the main thread runs, only the last one is delivered.
     */
    override fun handleNewData(data: FingerprintActivationViewState) {
        setViewState(data)
        _uiStateLiveData.postValue(data)
    }

    /**
     * Only ActivateFingerPrint is handled, and launchJob receives both the event and the flow
     * built from it.
     */
    override fun setStateEvent(stateEvent: FingerprintActivationStateEvent) {
        when (stateEvent) {
            is FingerprintActivationStateEvent.ActivateFingerPrint -> {
                var job: Flow<DataState<FingerprintActivationViewState>> =
                    fingerprintActivationInteractor.fingerprintActivation(
                        stateEvent = stateEvent
                    )
                launchJob(stateEvent, job)
            }
        }
    }

    /**
     * Gives the base class an empty FingerprintActivationViewState as its starting state.
     */
    override fun initNewViewState()=FingerprintActivationViewState()
}
