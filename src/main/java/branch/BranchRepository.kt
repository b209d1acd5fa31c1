package branch

import app.destinationcard.MappingCollector
import app.general.GeneralFlow
import app.general.GeneralUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import loan.event.DataState

/**
 * The branch list of FetchBranchesViewModel, run as GeneralFlowCollector runs it: the cached list
 * (WalletState.sixthList) or the ESB branch list through the general repository (GeneralFlow),
 * each result mapped to the branch states by MappingCollector kind 4.
 */
class BranchRepository(val generalUseCase: GeneralUseCase) {

    /**
     * The last state the chain emits: the branch list, its empty or its error state (the loading
     * state before a fetch is not returned; the view model shows its own progress meanwhile).
     */
    suspend fun getBranches(): DataState? {
        var last: DataState? = null
        flow<Any?> { GeneralFlow(generalUseCase).collect(this) }
            .collect(MappingCollector(FlowCollector { last = it as DataState? }, 4))
        return last
    }
}
