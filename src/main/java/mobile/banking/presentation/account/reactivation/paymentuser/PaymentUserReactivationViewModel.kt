package mobile.banking.presentation.account.reactivation.paymentuser

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import app.composables2.BaseViewModel2
import loan.event.ViewState
import mobile.banking.reactivation.repository.ReactivationRepository
import mobile.banking.reactivation.state.ReactivationDefaultState
import mobile.banking.reactivation.state.ReactivationIntent
import mobile.banking.reactivation.state.ReactivationState

class PaymentUserReactivationViewModel(
    application: Application,
    private val reactivationRepository: ReactivationRepository
) : BaseViewModel2<ViewState>(application) {

    /**
     * Turns the base class flows into LiveData, which collects only while an observer is active.
     */
    @JvmField
    val reactivationState: LiveData<ViewState?> =
        viewStateFlow.asLiveData()

    @JvmField
    val uiEvents: LiveData<Boolean> =
        eventFlow.asLiveData()


    /** The repository the activity builds its reactivation call on. */
    @JvmField
    val repository: ReactivationRepository = reactivationRepository

    /**
     * Runs [action] as the job of the state event [request] (the base's one-running-job-per-kind
     * rule applies): its result, then the repository's answer, is handed to the base's data-state handling.
     */
    fun launch(request: Any, action: () -> Any?) {
        handleStateEvent(request, flow {
            emit(action())
            // ActionWrapper keeps no result: the reactivation's answer is the repository's, handed on as the view
            // state; then the job no longer runs (the request is no StateEvent that a data state could clear).
            emit(DataState(null, reactivationRepository.lastState, null))
            withContext(Dispatchers.Main) {
                runningEvents.remove(request.javaClass.name)
                eventFlow.value = runningEvents.isNotEmpty()
            }
        })
    }

    override fun onViewStateChanged(state: ViewState) {
        // Every state must be a ReactivationState; any other ViewState throws ClassCastException
        // here.
        val reactivationState = state as ReactivationState
        setViewState(reactivationState)
    }

    override fun createInitialState(): ViewState = ReactivationDefaultState

}
