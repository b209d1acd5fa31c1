package app.deposit.open

import app.deposit7.OpenDepositRequest

/**
 * Event for opening a deposit with interest payment.
 *
 * @property openDepositRequestDomainEntity Complete deposit opening request information
 */
data class OpenDepositWithInterest(
    val openDepositRequestDomainEntity: OpenDepositRequest,
) : OpenDepositRequestEvent {
    /**
     * Same error text as OpenDepositWithoutInterest; only eventName tells the two apart.
     */
    override val errorMessage = "خطا در ایجاد سپرده"

    /**
     * The two deposit events differ only in eventName, so it must stay unique.
     */
    override val eventName = "OpenDepositWithInterest"

    override val showLoading = true
}
