package otp

import app.customer.CustomerDetailResponseDomainEntity
import customerdatasource.CustomerApiDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mobile.banking.data.customer.mapper.CustomerDetailResponseMapper

/**
 * The promissory inquiry's customer detail load (PromissoryViewModel.inquirePromissory): the same
 * fetch and mapping as customerDetail.CustomerDetailLoader, on [ioDispatcher], with a failure
 * handed back as a failed Result for the caller's empty-entity fallback.
 */
class OtpFlowInteractor(
    private val customerApiDataSource: CustomerApiDataSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val customerDetailResponseMapper: CustomerDetailResponseMapper,
) {
    suspend fun load(): Result<CustomerDetailResponseDomainEntity> = withContext(ioDispatcher) {
        runCatching { customerDetailResponseMapper.mapFromEntity(customerApiDataSource.getCustomerDetails()) }
    }
}
