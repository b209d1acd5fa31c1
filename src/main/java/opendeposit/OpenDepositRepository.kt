/*
 * Holds the deposit-opening API data source, mappers and dispatcher, and exposes two suspend calls
 * that return a SealedMarker. Each call builds a fresh coroutine object and runs it through
 * safeApiCall on the held dispatcher. Those coroutine classes read the data source back from this
 * repository.
 */
package opendeposit

import app.deposit7.OpenDepositRequest
import app.error.model.SealedMarker
import mobile.banking.domain.deposit.open.api.abstraction.OpenDepositApiDataSource
import kotlinx.coroutines.CoroutineDispatcher
import mapper.OpenDepositConfigResponseApiMapper
import mobile.banking.data.deposit.open.mapper.OpenDepositResponseMapper
import mapper.OpenDepositWithInterestRequestApiMapper
import mapper.OpenDepositWithoutInterestRequestApiMapper
import mobile.banking.viewmodel.safeApiCall

class OpenDepositRepository(
    val openDepositApiDataSource: OpenDepositApiDataSource,
    val openDepositWithoutInterestRequestApiMapper: OpenDepositWithoutInterestRequestApiMapper,
    val openDepositWithInterestRequestApiMapper: OpenDepositWithInterestRequestApiMapper,
    val openDepositConfigResponseApiMapper: OpenDepositConfigResponseApiMapper,
    val openDepositResponseMapper: OpenDepositResponseMapper,
    val dispatcher: CoroutineDispatcher,
) {
    /**
     * A new coroutine object per call means no state is kept between requests; the same domain
     * entity goes straight through.
     */
    suspend fun openDepositWithInterest(domainEntity: OpenDepositRequest): SealedMarker =
        safeApiCall(dispatcher) {
            OpenDepositWithInterestCoroutine(this@OpenDepositRepository, domainEntity).invoke()
        }

    suspend fun openDepositWithoutInterest(domainEntity: OpenDepositRequest): SealedMarker =
        safeApiCall(dispatcher) {
            OpenDepositWithoutInterestCoroutine(this@OpenDepositRepository, domainEntity).invoke()
        }
}
