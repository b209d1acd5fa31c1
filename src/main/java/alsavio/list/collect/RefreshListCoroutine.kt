package alsavio.list.collect

import depositevents.OrderIdLookup
import kotlinx.coroutines.delay
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel

/**
 * A suspended function that:
 *
 * - Waits briefly before refreshing
 * - Refreshes the list
 * - Collects the saved refresh flag so the list is refreshed again whenever it is set.
 */
suspend fun AlsaVioListViewModel.refreshListCoroutine() {
    // The list is refreshed once unconditionally after a 250 ms pause, independent of the stored
    // flag.
    delay(250L)
    executeAction(OrderIdLookup)
    // Collection never completes on its own, so this call suspends until the calling coroutine is
    // cancelled.
    savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
        .collect(AlsaVioCollector(this, 0))
}
