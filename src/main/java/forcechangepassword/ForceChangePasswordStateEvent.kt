/*
 * Describes the forced password change request as a recoverable StateEvent, with a fixed error
 * message and a fixed detail tag.
 */
package forcechangepassword

import loan.event.StateEvent
import mobile.core.model.account.login.forcechangepassword.ForceChangePasswordRequestDomainEntity

data class ForceChangePasswordStateEvent(
    val forceChangePasswordRequest: ForceChangePasswordRequestDomainEntity
) : StateEvent {

    override fun isRecoverable(): Boolean {
        return true
    }

    override fun getMessage(): String {
        return "خطا در تغییر رمز عبور"
    }

    override fun getDetail(): String {
        return "ForceChangePasswordEvent"
    }
}
