/*
 * Forwards promissory-note operations to PromissoryApiService and returns the raw Retrofit
 * responses. Each suspend method builds headers with the inherited getHeaders() at call time and
 * passes the caller's request entity through unchanged. No state is kept between calls. The paged
 * inquiry list is the one exception: it wraps PromissoryPagingSource in a Pager and exposes a
 * PagingData flow on the injected IO dispatcher.
 */
package mobile.banking.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.paging.PromissoryPagingSource
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryInputEntity
import mobile.banking.rest.entity.DigitalCertificateInquiryForPromissoryResponseModel
import mobile.banking.rest.entity.PromissoryFinalizeResponseModel
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeRequestEntity
import mobile.banking.rest.entity.PromissoryGuaranteeFinalizeResponse
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterRequestEntity
import mobile.banking.rest.entity.PromissoryGuaranteeRegisterResponse
import mobile.banking.rest.entity.PromissoryInquiryModel
import mobile.banking.rest.entity.PromissoryInquiryResponseModel
import mobile.banking.rest.entity.PromissoryRequestFinalizeEntity
import mobile.banking.rest.entity.PromissoryRequestInputEntity
import mobile.banking.rest.entity.PromissoryRequestInquiryEntity
import mobile.banking.rest.entity.PromissoryRequestResponseModel
import mobile.banking.rest.service.apiService.PromissoryApiService
import javax.inject.Inject
import retrofit2.Response

/**
 * Receives the API service and IO dispatcher by constructor injection, and gets the header
 * building and service-type hook from BaseRetrofitRequest.
 */
class PromissoryRepository @Inject constructor(
    private val promissoryApiService: PromissoryApiService,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : BaseRetrofitRequest() {

    /**
     * The Response is returned as is, so an HTTP failure reaches the caller as an unsuccessful
     * Response rather than being unwrapped or mapped here.
     */
    suspend fun promissoryRequest(request: PromissoryRequestInputEntity): Response<PromissoryRequestResponseModel> {
        return promissoryApiService.promissoryRequest(getHeaders(), request)
    }

    suspend fun digitalCertificateInquiry(request: DigitalCertificateInquiryForPromissoryInputEntity): Response<DigitalCertificateInquiryForPromissoryResponseModel> {
        return promissoryApiService.digitalCertificateInquiryForPromissory(getHeaders(), request)
    }

    /**
     * The first load is set to pageSize, so the first page matches later ones: pageSize 20 loads
     * 20 items first, then 20 per further load. With placeholders off, the list holds only loaded
     * items. Pager calls the factory lambda whenever it needs a new source, such as after
     * invalidation, so getHeaders() is evaluated again then. flowOn moves the upstream paging work
     * onto ioDispatcher.
     */
    fun getMyPromissoryInquiry(pageSize:Int): Flow<PagingData<PromissoryInquiryModel>> = Pager(
        config = PagingConfig(
            pageSize = pageSize,
            enablePlaceholders = false,
            initialLoadSize = pageSize
        ), pagingSourceFactory = {
            PromissoryPagingSource(promissoryApiService, getHeaders())
        }
    ).flow
        .flowOn(ioDispatcher)


    /**
     * Like the other calls, this one asks for headers on every invocation instead of caching them,
     * so each request uses whatever getHeaders() yields at that moment.
     */
    suspend fun promissoryFinalize(finalizeEntity: PromissoryRequestFinalizeEntity): Response<PromissoryFinalizeResponseModel> {
        return promissoryApiService.promissoryFinalize(getHeaders(), finalizeEntity)
    }
    suspend fun promissoryInquiry(inquiryEntity: PromissoryRequestInquiryEntity): Response<PromissoryInquiryResponseModel> {
        return promissoryApiService.promissoryInquiry(getHeaders(), inquiryEntity)
    }
    suspend fun promissoryGuaranteeRegister(guaranteeRegisterRequestEntity: PromissoryGuaranteeRegisterRequestEntity): Response<PromissoryGuaranteeRegisterResponse> {
        return promissoryApiService.promissoryGuaranteeRegister(getHeaders(), guaranteeRegisterRequestEntity)
    }

    suspend fun promissoryGuaranteeFinalize(finalizeRequestEntity: PromissoryGuaranteeFinalizeRequestEntity): Response<PromissoryGuaranteeFinalizeResponse> {
        return promissoryApiService.promissoryGuaranteeFinalize(getHeaders(), finalizeRequestEntity)
    }


    /**
     * Supplies ServiceKind.mobileBank to the base class through its getServiceType hook.
     */
    override fun getServiceType() = ServiceKind.mobileBank
}
