/*
 * Emits a loading marker, then deletes the entity remotely on the repository's transaction runner.
 * Only when that succeeds does it also delete the matching bank-user entities from dataStore and
 * drop the entity from WalletState.secondList.
 */
package cyderex.data

import app.error.model.LoadingMarker

import app.error.model.SealedMarker

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall

import mobile.banking.viewmodel.isSuccess

import mobile.core.model.notebook.CydeRexDomainEntity

import wallet.state.WalletState

suspend fun FlowCollector<SealedMarker>.CydeRexFlowContinuation(repository: CydeRexRepositoryImpl, entity: CydeRexDomainEntity) {
  val dispatcher = repository.transactionRunner
  emit(LoadingMarker)
  val result = safeApiCall(dispatcher) {
    repository.CydeRexDeleteContinuation(entity)
  }
  if (result.isSuccess()) {
    // Remote delete succeeded: drop the local copy too
    safeCall(dispatcher) {
      repository.CydeRexLookupContinuation(entity)
    }
    WalletState.secondList?.remove(entity)
  }
  emit(result)
}
