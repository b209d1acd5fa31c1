/*
 * Event carrying a create-user-with-customer request to be validated; its message is a fixed text.
 */
package neo.register

import loan.event.StateEvent
import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity

data class TelroNixCustomerAddressValidateInput(
    val createCustomerWithMobileBankUser: TelroNixCreateUserWithCustomerRequestDomainEntity
) : StateEvent {
    override fun getMessage(): String {
        return "خطا در اعتبار سنجی مقادیر ورودی"
    }

    override fun getDetail(): String {
        // Detail is a literal class name, so renaming the class does not change it.
        return "TelroNixCustomerAddressValidateInput"
    }

    /**
     * Always true: a failed check may be retried.
     */
    override fun isRecoverable(): Boolean {
        return true
    }
}
