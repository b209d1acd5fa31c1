package account.onboarding

import register.withoutcustomer.CustomerNumberDomainEntity

/**
 * Response is mapped to the customer number entity.
 */
internal suspend fun TelroNixRepository.CreateUserWithoutCustomerCoroutine(): CustomerNumberDomainEntity {
    return apiDataSource.run {
        service.apiService
            .createUserWithoutCustomer(service.getServiceCallType())
    }.run {
        createUserWithoutCustomerResponseMapper.mapEntity(this)
    }
}
