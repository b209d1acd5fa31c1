/*
 * Models the one state event that starts creating a user with customer data. It carries the
 * request entity and answers the StateEvent contract with a fixed name, a fixed error message and
 * a progress-bar flag.
 */
package mobile.banking.domain.account.register.interactors.createuserwithcustomer.state

import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity
import mobile.banking.domain.state.StateEvent

sealed interface TelroNixCreateUserWithCustomerStateEvent : StateEvent {

    data class TelroNixCreateUser(
        val createUserWithCustomerRequestDomainEntity: NeoRegisterCreateUserWithCustomerRequestDomainEntity,
    ) : TelroNixCreateUserWithCustomerStateEvent {

        override fun errorInfo(): String {
            // Fixed Persian message, returned whatever the actual failure was.
            return "خطا در ایجاد حساب کاربری"
        }

        override fun eventName(): String {
            return "TelroNixCreateUser"
        }

        override fun shouldDisplayProgressBar(): Boolean {
            // Always asks for a progress bar for this event.
            return true
        }
    }
}
