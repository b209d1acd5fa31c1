/*
 * Success event carrying a customer detail result, which may be null.
 */
package app.delivery

import app.customer.CustomerDetailResponseDomainEntity

data class GetCustomerDetailSuccess(
    val customerDetailResponseDomainEntity: CustomerDetailResponseDomainEntity?
) : BaseCustomerDetailsEvent()
