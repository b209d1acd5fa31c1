/*
 * Sends the ESB branch list to a flow collector: first a loading marker, then the value
 * safeApiCall returns for a request that builds headers, calls getEsbBranchList and converts the
 * response.
 */
package app.general.repository

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

class EsbBranchListFlow(private val repository: GeneralRepositoryContext) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        val result =
            safeApiCall(repository.dispatcher) {
                // The same cast as in the plain branch list applies here: the service's webService
                // must be a GeneralWebService.
                val service = repository.apiDataSource.service
                val response =
                    (service.webService as GeneralWebService).getEsbBranchList(
                        service.buildHeaders(),
                    )
                repository.esbBranchListResponseMapper.toDomain(response)
            }
        collector.emit(result)
    }
}
