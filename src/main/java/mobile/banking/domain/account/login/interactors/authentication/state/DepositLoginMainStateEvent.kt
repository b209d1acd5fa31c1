/*
 * Defines the two events the deposit login screen can dispatch as a closed set, each supplying a
 * user-facing error message, a name, and whether a progress bar is shown while it runs.
 */
package mobile.banking.domain.account.login.interactors.authentication.state

import login.request.LoginRequestDomainEntity
import mobile.banking.domain.state.StateEvent

sealed interface DepositLoginMainStateEvent : StateEvent {

    data class LoginStateEvent(
        val loginRequest: LoginRequestDomainEntity
    ) : DepositLoginMainStateEvent {

        override fun errorInfo(): String {
            return "خطا در سرویس ورود به همراه بانک"
        }

        override fun eventName(): String {
            return "LoginStateEvent"
        }

        /**
         * Login is the only event here that shows a progress bar.
         */
        override fun shouldDisplayProgressBar() = true
    }

    /**
     * A data object because this event carries no payload, so one shared instance serves every
     * forgot-password request.
     */
    data object ForgetPassword : DepositLoginMainStateEvent {

        override fun errorInfo(): String {
            return "خطا در دریافت اطلاعات"
        }

        override fun eventName(): String {
            return "ForgetPasswordStateEvent"
        }

        override fun shouldDisplayProgressBar() = false
    }

}
