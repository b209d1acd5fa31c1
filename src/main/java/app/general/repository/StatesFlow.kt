/*
 * Sends the list of states to a collector: first a loading marker, then the value safeApiCall
 * returns for a fetchStates request whose response is mapped.
 */
package app.general.repository

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

class StatesFlow(private val repository: GeneralRepositoryContext) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        val result =
            safeApiCall(repository.dispatcher) {
                val service = repository.apiDataSource.service
                val response =
                    (service.webService as GeneralWebService).fetchStates(
                        service.buildHeaders(),
                    )
                // States reuse the general category mapper, so they come out as category items and
                // not as a separate states type.
                repository.generalCategoryResponseMapper.toCategoryItems(response)
            }
        collector.emit(result)
    }
}
