package mobile.banking.data.account.register.api.model.create_user_without_customer

/**
 * Response body of creating a user without customer data (evrabex/create-mobile-user): the new
 * username, null when the reply omits it.
 */
data class NeoRegisterCreateUserWithoutCustomerResponseApiEntity(
    val username: String? = null
)
