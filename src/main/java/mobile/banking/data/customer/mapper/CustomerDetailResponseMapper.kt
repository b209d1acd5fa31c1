/*
 * Converts the customer-detail API response into its domain entity by copying six getter values
 * positionally into the domain constructor; the reverse direction returns null.
 */
package mobile.banking.data.customer.mapper

import app.customer.detail.CustomerDetailResponseApiEntity
import app.customer.CustomerDetailResponseDomainEntity
import mobile.banking.data.util.EntityMapper

class CustomerDetailResponseMapper : EntityMapper<CustomerDetailResponseApiEntity, CustomerDetailResponseDomainEntity> {

    /**
     * The getters are passed by position, so their order must match the domain constructor's
     * parameters, and a reorder could move values between fields without a compile error.
     */
    override fun mapFromEntity(entity: CustomerDetailResponseApiEntity): CustomerDetailResponseDomainEntity =
        CustomerDetailResponseDomainEntity(
            entity.getCustomerType(),
            entity.getNationalCode(),
            entity.getAddress(),
            entity.getPostalCode(),
            entity.getCellPhoneNumber(),
            entity.getShahab()
        )

    // Mapping back to the API entity is not supported.
    override fun mapToEntity(domainEntity: CustomerDetailResponseDomainEntity): CustomerDetailResponseApiEntity? {
        return null
    }
}
