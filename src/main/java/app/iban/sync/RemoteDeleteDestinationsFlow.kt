/*
 * Sends the selected items' ids to the server and emits that server result. On success it also
 * runs the continuation that saves the items and prunes them from the shared in-memory list.
 */
package app.iban.sync

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.notebook.BelneLixDomainEntity
import app.error.model.SealedMarker
import app.error.model.LoadingMarker
import wallet.state.WalletState

suspend fun FlowCollector<SealedMarker>.remoteDeleteDestinations(
    repository: IbanRepository,
    itemsToRemove: java.util.ArrayList<BelneLixDomainEntity>
) {
    val loading = LoadingMarker
    emit(loading)
    val deletedResult = safeApiCall(
        repository.dispatcher,
        null,
    ) { SendBelneLixIdsContinuation(repository, itemsToRemove).invoke() }
    // The follow-up call's result is ignored, so a failure in it still emits the server success.
    // The shared list is pruned regardless of that outcome.
    if (isSuccess(deletedResult)) {
        CoroutineHelper.safeCall(
            repository.dispatcher,
        ) { SaveDestinationIbansContinuation(repository, itemsToRemove).invoke() }
        WalletState.fourthList?.removeAll(itemsToRemove)
    }
    emit(deletedResult)
}
