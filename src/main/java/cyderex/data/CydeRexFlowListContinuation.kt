/*
 * Emits a loading marker, deletes the entity's deposit row by id on the repository's dispatcher,
 * removes the entity from WalletState.secondList only on success, and emits the result either way.
 */
package cyderex.data

import app.error.model.LoadingMarker

import app.error.model.SealedMarker

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.viewmodel.safeCall

import mobile.banking.viewmodel.isSuccess

import mobile.core.model.notebook.CydeRexDomainEntity

import wallet.state.WalletState

suspend fun CydeRexCacheRepository.CydeRexFlowListContinuation(entity: CydeRexDomainEntity, flowCollector: FlowCollector<SealedMarker>) {
  flowCollector.emit(LoadingMarker)
  val result = safeCall(this.dispatcher) {
    CydeRexListDeleteContinuation(entity)
  }
  if (result.isSuccess()) {
    WalletState.secondList?.remove(entity)
  }
  flowCollector.emit(result)
}
