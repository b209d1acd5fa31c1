/*
 * Carries the username from the create-user-without-customer reply into the domain response, and
 * it is the only field mapped. mapToEntity returns null, so only the API-to-domain direction can
 * be used.
 */
package mobile.banking.data.account.register.api.mapper

import mobile.banking.data.account.register.api.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseApiEntity
import mobile.banking.data.account.register.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class TelroNixCreateUserWithoutCustomerResponseMapper :
    EntityMapper<NeoRegisterCreateUserWithoutCustomerResponseApiEntity, NeoRegisterCreateUserWithoutCustomerResponseDomainEntity> {
    override fun mapFromEntity(entity: NeoRegisterCreateUserWithoutCustomerResponseApiEntity): NeoRegisterCreateUserWithoutCustomerResponseDomainEntity {
        // The username is passed on exactly as received, with no check or cleaning here.
        return NeoRegisterCreateUserWithoutCustomerResponseDomainEntity(
            entity.username
        )
    }

    /**
     * Returns null for any input, so this mapper can't be used to rebuild the API reply.
     */
    override fun mapToEntity(domainEntity: NeoRegisterCreateUserWithoutCustomerResponseDomainEntity): NeoRegisterCreateUserWithoutCustomerResponseApiEntity? {
        return null
    }
}
