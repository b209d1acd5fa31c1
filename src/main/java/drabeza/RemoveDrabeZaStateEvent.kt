/*
 * Deposit event for a failed sub-deposit removal, carrying the remove request; unlike the add
 * event it is not retryable, so isRecoverable returns false.
 */
package drabeza

import app.evdevia.domain.RemoveEvdeViaDepositRequestDomainEntity

data class RemoveDrabeZaStateEvent(val removeEvdeViaDepositRequestDomainEntity: RemoveEvdeViaDepositRequestDomainEntity) : DepositStateEvent {
    override fun getErrorMessage(): String {
        return "خطا در حذف سپرده فرعی"
    }

    override fun getEventName(): String {
        return "RemoveDrabeZaStateEvent"
    }

    override fun isRetryable(): Boolean {
        return false
    }
}
