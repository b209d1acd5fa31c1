/*
 * Copies the customer number and username from the create-user-with-customer reply into the domain
 * response. The mapping is one-way, and mapToEntity returns null.
 */
package mobile.banking.data.account.register.api.mapper

import app.register.TelroNixCreateUserResponse as TelroNixCreateUserWithCustomerResponseApiEntity
import mobile.banking.data.account.register.model.createuserwithcustomer.NeoRegisterCreateUserWithCustomerResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class TelroNixCreateUserWithCustomerResponseMapper :
    EntityMapper<TelroNixCreateUserWithCustomerResponseApiEntity, NeoRegisterCreateUserWithCustomerResponseDomainEntity> {
    override fun mapFromEntity(entity: TelroNixCreateUserWithCustomerResponseApiEntity): NeoRegisterCreateUserWithCustomerResponseDomainEntity {
        // These are positional arguments, so customerNumber must stay first and username second to
        // match the domain constructor.
        return NeoRegisterCreateUserWithCustomerResponseDomainEntity(
            entity.customerNumber,
            entity.username
        )
    }

    override fun mapToEntity(domainEntity: NeoRegisterCreateUserWithCustomerResponseDomainEntity): TelroNixCreateUserWithCustomerResponseApiEntity? {
        return null
    }
}
