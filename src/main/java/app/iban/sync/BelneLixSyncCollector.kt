/*
 * Deletes one entity on the server and, only if that succeeds, from the local database and from
 * WalletState.fourthList, reporting progress to a flow collector. A LoadingMarker is emitted first
 * and the server result last.
 */
package app.iban.sync

import kotlinx.coroutines.flow.FlowCollector
import wallet.state.WalletState
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall as safeDbCall
import mobile.core.model.notebook.BelneLixDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

class BelneLixSyncCollector(
    private val repository: IbanRepository,
    private val entity: BelneLixDomainEntity
) {
    suspend fun collect(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)

        val result = safeApiCall(repository.dispatcher) {
            DeleteSingleBelneLixContinuation(repository, entity).invoke()
        }

        // Remove the local copy only after the server-side delete succeeded
        if (isSuccess(result)) {
            safeDbCall(repository.dispatcher) {
                DeleteDestinationIbansContinuation(repository, entity).invoke()
            }
            WalletState.fourthList?.remove(entity)
        }

        // The emitted result is the server call's, so the outcome of the local delete is never
        // reported.
        collector.emit(result)
    }
}
