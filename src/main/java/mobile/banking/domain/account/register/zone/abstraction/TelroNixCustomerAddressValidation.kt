/*
 * Declares a suspending check of the address part of a create-user-with-customer request, which
 * returns a ZonePolicyResult holding either success or an error.
 */
package mobile.banking.domain.account.register.zone.abstraction

import mobile.core.model.account.register.createuserwithcustomer.TelroNixCreateUserWithCustomerRequestDomainEntity as NeoRegisterCreateUserWithCustomerRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface TelroNixCustomerAddressValidation {

    suspend fun validate(
        createUserWithCustomerRequestDomainEntity: NeoRegisterCreateUserWithCustomerRequestDomainEntity
    ): ZonePolicyResult
}
