package app.deposit.open

import app.deposit7.OpenDepositRequest

/**
 * Event for opening a deposit without interest payment.
 *
 * @property openDepositRequestDomainEntity Complete deposit opening request information
 */
data class OpenDepositWithoutInterest(
    val openDepositRequestDomainEntity: OpenDepositRequest,
) : OpenDepositRequestEvent {
    /**
     * Shares its error text with the with-interest event.
     */
    override val errorMessage = "خطا در ایجاد سپرده"

    /**
     * Must differ from OpenDepositWithInterest's name, because it is the only field that separates
     * the two events.
     */
    override val eventName = "OpenDepositWithoutInterest"

    override val showLoading = true
}
