package customerDetail

import customerdatasource.CustomerApiDataSource
import mobile.banking.data.customer.mapper.CustomerDetailResponseMapper
import app.error.model.SealedMarker
import kotlinx.coroutines.CoroutineDispatcher
import mobile.banking.viewmodel.CoroutineHelper

class CustomerDetailLoader(
    private val customerApiDataSource:        CustomerApiDataSource,
    private val ioDispatcher:                 CoroutineDispatcher,
    private val customerDetailResponseMapper: CustomerDetailResponseMapper,
) {
    /**
     * Runs the fetch and mapping on ioDispatcher, with CoroutineHelper.safeCall wrapping the
     * outcome as a SealedMarker instead of the raw mapped value.
     */
    suspend fun getCustomerDetail(): SealedMarker =
        CoroutineHelper.safeCall(ioDispatcher) {
            customerDetailResponseMapper.mapFromEntity(customerApiDataSource.getCustomerDetails())
        }
}
