/*
 * Declares the contract for opening a deposit with or without interest; each call suspends and
 * returns the new deposit's details, or the outcome, wrapped in Result.
 */
package mobile.banking.data.deposit.open.repository.abstraction

import mobile.banking.data.common.api.Result
import mobile.banking.data.deposit.open.model.common.OpenDepositResponseDomainEntity
import option.DepositOption
import mobile.banking.enums.DepositCurrency

interface OpenDepositRepository {
    /**
     * Both arguments are nullable, so an implementation chooses what to send when the option or
     * currency is absent.
     */
    suspend fun openDepositWithoutInterest(
        depositType: DepositOption?,
        currency: DepositCurrency?
    ): Result<OpenDepositResponseDomainEntity>

    suspend fun openDepositWithInterest(
        depositType: DepositOption?,
        currency: DepositCurrency?
    ): Result<OpenDepositResponseDomainEntity>
}
