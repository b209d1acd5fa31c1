/*
 * Sends satchel definitions to a collector and uses WalletState.callback as a shortcut. When
 * callback holds a value, only that value is emitted, wrapped in ApiSuccess, with no loading
 * marker. Otherwise a loading marker goes out, followed by the mapped fetchSatchelDefinitions
 * result.
 */
package app.general.repository

import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall
import wallet.state.WalletState

class SatchelDefinitionsFlow(private val repository: GeneralRepositoryContext) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        // Already loaded definitions are emitted directly without a network call.
        val default = WalletState.callback
        if (default != null) {
            collector.emit(ApiSuccess(default))
            return
        }
        collector.emit(LoadingMarker)
        val result =
            safeApiCall(repository.dispatcher) {
                val service = repository.apiDataSource.service
                val response =
                    (service.webService as GeneralWebService).fetchSatchelDefinitions(
                        service.buildHeaders(),
                    )
                repository.satchelDefinitionsResponseMapper.toDomain(response)
            }
        collector.emit(result)
    }
}
