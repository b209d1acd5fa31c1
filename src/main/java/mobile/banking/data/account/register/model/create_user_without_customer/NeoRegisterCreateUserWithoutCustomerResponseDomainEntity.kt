package mobile.banking.data.account.register.model.create_user_without_customer

/**
 * Result of creating a user without a customer record: the new username, null when the reply
 * omits it.
 */
data class NeoRegisterCreateUserWithoutCustomerResponseDomainEntity(
    val username: String?
)
