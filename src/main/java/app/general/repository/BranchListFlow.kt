/*
 * Sends the branch list to a flow collector: a loading marker goes out first, then the value
 * safeApiCall returns for a request that builds headers, calls getBranchList and maps the
 * response.
 */
package app.general.repository

import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.general.api.abstraction.GeneralWebService
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.safeApiCall

class BranchListFlow(private val repository: GeneralRepositoryContext) {
    suspend fun emitTo(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        val result =
            safeApiCall(repository.dispatcher) {
                // The web service is cast to GeneralWebService, so the data source must supply
                // that type or the cast throws inside the block.
                val service = repository.apiDataSource.service
                val response =
                    (service.webService as GeneralWebService).getBranchList(
                        service.buildHeaders(),
                    )
                // mapFromEntity turns the raw response into the branch list that becomes the
                // second emission.
                repository.branchListResponseMapper.mapFromEntity(response)
            }
        collector.emit(result)
    }
}
