/*
 * Increments usage of one destination entity through the repository on its dispatcher. If the call
 * succeeds with data, the returned entity is appended to WalletState.fourthList. A loading marker
 * is emitted first and the result last.
 */
package app.iban.sync

import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

class IbanLoadCollector(
    private val repository: BelneLixLocalRepository,
    private val ibanEntity: BelneLixDomainEntity
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        val result = CoroutineHelper.safeCall(repository.dispatcher) { repository.incrementDestinationUsage(ibanEntity) }
        if (isSuccess(result) && result.dataOrNull() != null) {
            // The entity is appended without checking for an existing entry with the same id.
            WalletState.fourthList?.add(result.dataOrNull() as BelneLixDomainEntity)
        }
        collector.emit(result)
    }
}
