/*
 * Error event for a failed user registration with customer data. It keeps the create-user request,
 * returns a fixed message, reports itself as recoverable and uses a constant detail tag.
 */
package app.telronix

import loan.event.StateEvent
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity

data class RegisterUserErrorState(
    val request: TelroNixCreateUserWithCustomerRequestDomainEntity,
) : StateEvent {
    override fun getMessage(): String =
        "خطا در ایجاد حساب کاربری"

    override fun toString(): String =
        "TelroNixCreateUser(createUserWithCustomerRequestDomainEntity=$request)"

    override fun isRecoverable(): Boolean = true

    override fun getDetail(): String = "TelroNixCreateUser"
}
