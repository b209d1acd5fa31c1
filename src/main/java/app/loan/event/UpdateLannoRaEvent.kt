/*
 * Loan state event that carries the whole LannoRaDomainEntity to update, with a fixed error text
 * and retryable failures.
 */
package app.loan.event

import mobile.core.model.notebook.LannoRaDomainEntity

data class UpdateLannoRaEvent(
    val loan: LannoRaDomainEntity
) : LoanStateEvent {

    override fun errorMessage(): String {
        return "خطا در به روزرسانی تسهیلات دیگران"
    }

    override fun eventName(): String {
        // This name string differs from the class name.
        return "LannoRaUpdateStateEvent"
    }

    override fun isRetryable(): Boolean {
        return true
    }

}
