package mobile.banking.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import mobile.banking.rest.BaseRetrofitRequest
import mobile.banking.rest.ServiceKind as ServiceCallType
import mobile.banking.rest.ServiceKind
import mobile.banking.rest.entity.chakad.DigitalChequeSatchelModel
import mobile.banking.rest.service.apiService.DigitalChequeSatchelApiService
import mobile.banking.viewmodel.DigitalChequeMiroVioSource

/**
 * Repository class for managing digital cheque satchel data.
 * Handles pagination of cheque data for efficient loading and display.
 */
class DigitalChequeSatchelRepository @Inject constructor(
    val digitalChequeSatchelApiService: DigitalChequeSatchelApiService
) : BaseRetrofitRequest() {

    /**
     * Creates a paginated flow of cheque data.
     * Loads pages of 50 items, without placeholders.
     * 
     * @return Flow of paginated cheque data
     */
    fun getCheques(): Flow<PagingData<DigitalChequeSatchelModel>> {
        // A new paging source, with the headers read at that moment, is created each time the
        // pager needs one, for example on refresh.
        return Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false, initialLoadSize = 50),
            pagingSourceFactory = { DigitalChequeMiroVioSource(digitalChequeSatchelApiService, HashMap(getHeaders())) }
        ).flow.flowOn(Dispatchers.IO)
    }

    /**
     * Gets the service type for this repository.
     */
    override fun getServiceType(): ServiceKind =
        ServiceKind.depositService
}
