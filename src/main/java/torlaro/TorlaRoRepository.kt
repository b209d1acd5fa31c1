/*
 * Sends inquiry and confirm calls for one domain request type through a remote data source,
 * turning the request into its API form before each call and the API response into a domain value
 * after it. Each operation has its own request and response mapper, and both run this map, call,
 * map chain inside safeApiCall on the injected dispatcher, returning a SealedMarker.
 */
package torlaro

import datasource.SatchelPolApiDataSource
import kotlinx.coroutines.CoroutineDispatcher
import mapper.SatchelPolConfirmRequestApiMapper
import mapper.SatchelPolConfirmResponseApiMapper
import mapper.SatchelPolInquiryRequestApiMapper
import mapper.SatchelPolInquiryResponseApiMapper
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.transfer.deposit.tosheba.TorlaRoRequestDomainEntity
import app.error.model.SealedMarker

class TorlaRoRepository(
    val apiDataSource: SatchelPolApiDataSource,
    private val torlaRoInquiryRequestApiMapper: SatchelPolInquiryRequestApiMapper,
    private val torlaRoInquiryResponseApiMapper: SatchelPolInquiryResponseApiMapper,
    private val torlaRoConfirmRequestApiMapper: SatchelPolConfirmRequestApiMapper,
    private val torlaRoConfirmResponseApiMapper: SatchelPolConfirmResponseApiMapper,
    private val ioDispatcher: CoroutineDispatcher
) {
    // Maps the request, calls the inquiry service and maps its response on the given dispatcher
    suspend fun inquireTorlaRo(
        request: TorlaRoRequestDomainEntity
    ): SealedMarker = ioDispatcher.safeApiCall {
        val apiRequest = torlaRoInquiryRequestApiMapper.mapToApiEntity(request)
        // The response mapper runs only after the data source call returns, so if the call throws,
        // nothing is mapped.
        torlaRoInquiryResponseApiMapper.mapToDomainEntity(apiDataSource.torlaRoInquiry(apiRequest))
    }

    // Maps the request, calls the confirm service and maps its response on the given dispatcher
    suspend fun confirmTorlaRo(
        request: TorlaRoRequestDomainEntity
    ): SealedMarker = ioDispatcher.safeApiCall {
        val apiRequest = torlaRoConfirmRequestApiMapper.mapToApiEntity(request)
        // Same chain as the inquiry, but it uses the confirm mappers and endpoint with the same
        // domain request type.
        torlaRoConfirmResponseApiMapper.mapToDomainEntity(apiDataSource.torlaRoConfirm(apiRequest))
    }
}
