/*
 * Emits destinations into a flow, using the shared in-memory list when it is set. Otherwise it
 * emits a loading marker and then the result of reading the local store.
 */
package app.iban.sync

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import app.error.model.SealedMarker
import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import wallet.state.WalletState

suspend fun FlowCollector<SealedMarker>.cachedDestinations(
    repository: BelneLixLocalRepository
) {
    val existingList = WalletState.fourthList
    if (existingList != null) {
        emit(ApiSuccess(existingList))
        return
    }

    val loading = LoadingMarker

    emit(loading)

    // loadCachedDestinations also sets WalletState.fourthList, so later calls return early.
    val cached = CoroutineHelper.safeCall(
        repository.dispatcher,
        { repository.loadCachedDestinations() }
    )

    emit(cached)
}
