/*
 * Asks the service to create a user with no customer record, sending only headers(). The reply is
 * mapped through telroNixCreateUserWithoutCustomerResponseMapper into the imported customer-number
 * entity.
 */
package account.onboarding

import mobile.banking.data.account.register.model.create_user_without_customer.NeoRegisterCreateUserWithoutCustomerResponseDomainEntity as CustomerNumberDomainEntity

internal suspend fun TelroNixRepository.CreateUserWithoutCustomerCoroutine(): CustomerNumberDomainEntity {
    return apiDataSource.run {
        service
            .createUserWithoutCustomer(headers())
    }.run {
        telroNixCreateUserWithoutCustomerResponseMapper.mapFromEntity(this)
    }
}
