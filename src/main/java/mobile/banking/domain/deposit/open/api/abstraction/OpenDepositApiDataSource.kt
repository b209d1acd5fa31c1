/*
 * Declares the suspending calls for opening a deposit with or without interest and for fetching
 * the opening configuration, each returning the raw API entity.
 */
package mobile.banking.domain.deposit.open.api.abstraction

import app.deposit2.OpenDepositConfigResponseApiEntity
import deposit.response.OpenDepositResponse as OpenDepositResponseApiEntity

interface OpenDepositApiDataSource {
    /**
     * Both open calls take the same deposit type and currency strings, so the caller chooses
     * between interest and no interest by which method it calls.
     */
    suspend fun openDepositWithoutInterest(depositType:String,currency: String):
            OpenDepositResponseApiEntity

    suspend fun openDepositWithInterest(depositType:String,currency: String):
            OpenDepositResponseApiEntity

    suspend fun getOpenDepositConfig(): OpenDepositConfigResponseApiEntity
}
