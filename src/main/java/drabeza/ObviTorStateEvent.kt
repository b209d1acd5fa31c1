/*
 * Deposit event for a failed add of a sub-deposit, carrying the add request; its event name
 * matches the class name, and it is retryable.
 */
package drabeza

import app.evdevia.domain.AddEvdeViaDepositRequestDomainEntity

data class ObviTorStateEvent(val addEvdeViaDepositRequestDomainEntity: AddEvdeViaDepositRequestDomainEntity) :
    DepositStateEvent {
    override fun getErrorMessage(): String {
        return "خطا در افزودن سپرده فرعی"
    }

    override fun getEventName(): String {
        return "ObviTorStateEvent"
    }

    override fun isRetryable(): Boolean {
        return true
    }
}
