/*
 * An event wrapping the create-user-with-customer request for input validation. It returns a fixed
 * detail string and a fixed Persian error message, and it always reports itself as recoverable.
 */
package app.neo.register

import loan.event.StateEvent
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity

data class TelroNixCustomerIdentityValidateInput(
    val createCustomerWithMobileBankUser: TelroNixCreateUserWithCustomerRequestDomainEntity,
) : StateEvent {
    override fun getDetail(): String {
        return "TelroNixCustomerIdentityValidateInput"
    }

    override fun getMessage(): String {
        return "خطا در اعتبار سنجی مقادیر ورودی"
    }

    override fun isRecoverable(): Boolean {
        return true
    }
}
