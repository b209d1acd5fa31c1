/*
 * Declares a single suspend call that returns the customer details wrapped in a Result.
 */
package mobile.banking.data.customer.repository.abstraction

import mobile.banking.data.common.api.Result
import app.customer.CustomerDetailResponseDomainEntity

interface CustomerRepository {
    suspend fun getCustomerDetails(): Result<CustomerDetailResponseDomainEntity>
}
