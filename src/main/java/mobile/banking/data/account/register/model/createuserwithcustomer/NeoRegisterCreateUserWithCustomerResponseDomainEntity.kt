package mobile.banking.data.account.register.model.createuserwithcustomer

/**
 * Result of creating a user for an existing customer: the customer number and the new username,
 * each null when the reply omits it.
 */
data class NeoRegisterCreateUserWithCustomerResponseDomainEntity(
    val customerNumber: String?,
    val username: String?
)
