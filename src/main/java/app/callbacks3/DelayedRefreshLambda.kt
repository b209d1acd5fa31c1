package app.callbacks3

import mobile.banking.domain.notebook.destinationiban.interactors.common.state.DestinationIbanListStateEvent.FetchDestinationIbans as RefreshIbanList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel

/**
 * Loads the list after a short delay, then reloads it whenever the refresh flag is set in the saved state.
 */
class DelayedRefreshLambda(
    val viewModel: DestIbanListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The first load waits 250 ms before it is dispatched.
        delay(250L)
        viewModel.setStateEvent(RefreshIbanList)
        // The state flow emits its current value first, so a refresh flag already set when
        // collection starts triggers a second load right away; collect never returns.
        viewModel.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
            .collect(SearchRefreshCollector(viewModel, 0))
    }
}
