/*
 * Holds the create-user-with-customer response as a ViewState; the field defaults to null until a
 * response is set.
 */
package mobile.banking.domain.account.register.interactors.createuserwithcustomer.state

import mobile.banking.data.account.register.model.createuserwithcustomer.NeoRegisterCreateUserWithCustomerResponseDomainEntity
import loan.event.ViewState

data class TelroNixCreateUserWithCustomerViewState(

    val createUserWithCustomerResponseDomainEntity : NeoRegisterCreateUserWithCustomerResponseDomainEntity? = null,

) : ViewState
