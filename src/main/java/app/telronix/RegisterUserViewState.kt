/*
 * View state holding the create-user response, which may be null; toString labels it with a
 * different class name than this one.
 */
package app.telronix

import loan.event.ViewState
import mobile.banking.data.account.register.model.createuserwithcustomer.NeoRegisterCreateUserWithCustomerResponseDomainEntity as UserSource

data class RegisterUserViewState(
    val response: UserSource?,
) : ViewState {
    override fun toString(): String =
        "TelroNixCreateUserWithCustomerViewState(createUserWithCustomerResponseDomainEntity=$response)"
}
