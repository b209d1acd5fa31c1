/*
 * Fetches customer details from the API data source and maps them to the domain entity. The work
 * runs inside safeCacheDataSourceCall, with the injected IO dispatcher passed in, and the caller
 * gets back a Result rather than the raw entity.
 */
package mobile.banking.data.customer.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.customer.mapper.CustomerDetailResponseMapper
import app.customer.CustomerDetailResponseDomainEntity
import mobile.banking.data.customer.repository.abstraction.CustomerRepository
import mobile.banking.data.util.safeCacheDataSourceCall
import customerdatasource.CustomerApiDataSource

class CustomerRepositoryImpl @Inject constructor(
    private val customerApiDataSource: CustomerApiDataSource,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val customerDetailResponseMapper: CustomerDetailResponseMapper,
) : CustomerRepository {

    override suspend fun getCustomerDetails(): Result<CustomerDetailResponseDomainEntity> {
        // The dispatcher goes to the wrapper, not to the data source, so this method does not
        // switch threads itself.
        return safeCacheDataSourceCall(ioDispatcher) {
            // The mapper call sits inside the lambda, so it runs under the same wrapper as the
            // fetch rather than after the wrapper has returned.
            customerDetailResponseMapper.mapFromEntity(customerApiDataSource.getCustomerDetails())
        }
    }

}
