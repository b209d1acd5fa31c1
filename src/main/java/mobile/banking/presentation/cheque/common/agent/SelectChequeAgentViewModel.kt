/*
 * Loads cheque agents through a repository-backed flow at construction and on each loadAgents
 * call, and turns the resulting view states into screen state. A FetchAgentSuccess state stores
 * its response list in selectedAgentFlow, and every state, success or not, is then passed to
 * setViewState.
 */
package mobile.banking.presentation.cheque.common.agent

import android.app.Application
import androidx.compose.runtime.internal.StabilityInferred
import app.composables2.BaseViewModel2
import app.callbacks3.ErrorFlowHandler
import app.callbacks3.MappingFlow
import cheque2.AgentStateEventType
import chequeagent.ChequeAgentInitialState
import cheque2.ChequeBeneficiariesFlowCollector
import cheque2.FetchAgentStateEvent
import cheque2.FetchAgentSuccess
import io.sentry.clientreport.d_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import loan.event.ViewState

@StabilityInferred(parameters = 0)
class SelectChequeAgentViewModel(
    application: Application,
    private val agentRepository: d_2
) : BaseViewModel2<ViewState>(application) {

    init {
        loadAgents()
    }

    private val selectedAgentState = MutableStateFlow<ArrayList<*>?>(null)
    val selectedAgentFlow = selectedAgentState.asStateFlow()

    override fun onViewStateChanged(data: ViewState) {
        data.apply {
            // Throws ClassCastException if a state is not an AgentStateEventType.
            when(val state = data as AgentStateEventType){
                is FetchAgentSuccess -> {
                    // Only a success replaces the list, so other states leave the last fetched
                    // list in place.
                    selectedAgentState.value = state.response
                }
                else -> {}
            }
            setViewState(data)
        }
    }

    override fun createInitialState(): ViewState = ChequeAgentInitialState

    /**
     * Each call starts a new fetch under the same FetchAgentStateEvent.
     */
    fun loadAgents() {
        val startChequeUC = ChequeBeneficiariesFlowCollector(agentRepository)
        // The flow builder is cold, so the fetch starts only when handleStateEvent collects this
        // flow.
        val wrappedFlow = flow(startChequeUC)
        handleStateEvent(FetchAgentStateEvent.instance, wrappedFlow)
    }

    /**
     * Exceptions thrown upstream of catch go to ErrorFlowHandler(2) instead of reaching collectors
     * of agentsFlow.
     */
    val agentsFlow = MappingFlow(viewStateFlow, 1).catch(ErrorFlowHandler(2))
}
