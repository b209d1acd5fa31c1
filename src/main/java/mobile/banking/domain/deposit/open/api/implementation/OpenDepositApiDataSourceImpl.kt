/*
 * Implements the deposit-opening data source by forwarding each call unchanged to the injected API
 * service and returning the service's response entity as is. It adds no mapping, caching or state
 * of its own.
 */
package mobile.banking.domain.deposit.open.api.implementation

import javax.inject.Inject

import app.deposit2.OpenDepositConfigResponseApiEntity
import mobile.banking.data.deposit.open.api.abstraction.OpenDepositApiService
import deposit.response.OpenDepositResponse as OpenDepositResponseApiEntity
import mobile.banking.domain.deposit.open.api.abstraction.OpenDepositApiDataSource

class OpenDepositApiDataSourceImpl @Inject constructor(
    private val openDepositApiService: OpenDepositApiService
) : OpenDepositApiDataSource {


    override suspend fun openDepositWithoutInterest(depositType:String,currency: String):
            OpenDepositResponseApiEntity {
        // Arguments are passed by name, so a change in the service's parameter order cannot
        // silently swap deposit type and currency.
        return openDepositApiService.openDepositWithoutInterest(
            depositType = depositType,
            currency =currency
        )
    }

    override suspend fun openDepositWithInterest(depositType:String,currency: String):
            OpenDepositResponseApiEntity {
        return openDepositApiService.openDepositWithInterest(
            depositType = depositType,
            currency = currency
        )
    }

    /**
     * Nothing here catches errors, so any exception thrown by the service reaches the caller
     * unchanged.
     */
    override suspend fun getOpenDepositConfig(): OpenDepositConfigResponseApiEntity =
        openDepositApiService.getOpenDepositConfig()
}
