/*
 * Defines suspend calls to open a deposit with or without interest, both taking a deposit type and
 * currency and returning the same response type, plus a call that fetches the open-deposit config.
 */
package mobile.banking.data.deposit.open.api.abstraction

import app.deposit2.OpenDepositConfigResponseApiEntity
import deposit.response.OpenDepositResponse as OpenDepositResponseApiEntity

interface OpenDepositApiService {
    /**
     * This shares its parameters and response type with openDepositWithInterest, so only the
     * implementation tells the two apart.
     */
    suspend fun openDepositWithoutInterest(
        depositType: String,
        currency: String,
    ): OpenDepositResponseApiEntity

    suspend fun openDepositWithInterest(
        depositType: String,
        currency: String,
    ): OpenDepositResponseApiEntity

    /** The open-deposit config (the deposit kinds with and without interest). */
    suspend fun getOpenDepositConfig(): OpenDepositConfigResponseApiEntity
}
