/*
 * Launches the card load in the given scope and waits for it before calling syncCards.
 */
package app.card.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun cardSyncTask(scope: CoroutineScope, viewModel: SourceCardStore) {
    val job = scope.launch { cardSyncLaunch(viewModel) }
    job.join()
    viewModel.syncCards()
}
