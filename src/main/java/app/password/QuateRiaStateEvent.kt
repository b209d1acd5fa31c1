/*
 * Describes the password-change request as a StateEvent. It carries the request entity, a fixed
 * user-facing message, a detail tag equal to the class name, and is marked recoverable.
 */
package app.password

import loan.event.StateEvent
import mobile.core.model.account.register.setpassword.QuateRiaRequestDomainEntity

data class QuateRiaStateEvent(
    val quateRiaRequest: QuateRiaRequestDomainEntity
) : StateEvent {

    override fun getMessage(): String="خطا در تغییر رمز عبور"
    override fun getDetail() = "QuateRiaStateEvent"

    override fun isRecoverable(): Boolean = true
}
