/*
 * Opens deposits by calling the API data source inside safeApiDataSourceCall with the injected IO
 * dispatcher, then mapping the response through OpenDepositResponseMapper. Both methods take the
 * same path: the option's type and the currency's ISO code are turned into strings, the matching
 * data source call runs, and the mapped domain entity comes back wrapped in Result. Apart from the
 * injected collaborators the class keeps no state, and the two calls need no order.
 */
package mobile.banking.data.deposit.open.repository.implementation

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.di.coroutine.IoDispatcher
import mobile.banking.data.deposit.open.mapper.OpenDepositResponseMapper
import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import option.DepositOption
import mobile.banking.data.deposit.open.repository.abstraction.OpenDepositRepository
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.domain.deposit.open.api.abstraction.OpenDepositApiDataSource
import mobile.banking.enums.DepositCurrency

class OpenDepositRepositoryImpl @Inject constructor(
    private val openDepositApiDataSource: OpenDepositApiDataSource,
    private val openDepositResponseMapper: OpenDepositResponseMapper,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) : OpenDepositRepository {
    override suspend fun openDepositWithoutInterest(
        depositType: DepositOption?,
        currency: DepositCurrency?
    ): Result<OpenDepositResponseDomainEntity> =
        safeApiDataSourceCall(ioDispatcher) {
            // A null depositType or currency reaches the data source as the text "null", because
            // toString on a null receiver yields that string; the mapped entity is the block's
            // value for safeApiDataSourceCall to wrap.
            openDepositResponseMapper.mapFromEntity(
                openDepositApiDataSource.openDepositWithoutInterest(
                    depositType?.type.toString(),
                    currency?.isoCode.toString()
                )
            )
        }

    override suspend fun openDepositWithInterest(
        depositType: DepositOption?,
        currency: DepositCurrency?
    ): Result<OpenDepositResponseDomainEntity> =
        safeApiDataSourceCall(ioDispatcher) {
            // The same conversion as the interest-free path, but sent to the data source's
            // interest-bearing call.
            openDepositResponseMapper.mapFromEntity(
                openDepositApiDataSource.openDepositWithInterest(
                    depositType?.type.toString(),
                    currency?.isoCode.toString()
                )
            )
        }
}
