/*
 * Runs the order increment for one entity on the repository's dispatcher, then replaces that
 * entity's entry in WalletState.fourthList with the saved copy. A loading marker is emitted before
 * the call and its result after.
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

class IbanCacheReplacer(
    private val repository: BelneLixLocalRepository,
    private val ibanEntity: BelneLixDomainEntity
) {
    suspend fun collect(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        val result = CoroutineHelper.safeCall(repository.dispatcher) { IbanScoreIncrementer(repository, ibanEntity).run() }
        if (isSuccess(result) && result.dataOrNull() != null) {
            // A null list or no entry with the same id gives -1, and then the list is left as it
            // is.
            val index = WalletState.fourthList?.indexOfFirst { it.id == ibanEntity.id } ?: -1
            if (index != -1) {
                WalletState.fourthList?.set(index, result.dataOrNull() as BelneLixDomainEntity)
            }
        }
        collector.emit(result)
    }
}
