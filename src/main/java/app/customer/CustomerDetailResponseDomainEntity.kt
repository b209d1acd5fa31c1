package app.customer

data class CustomerDetailResponseDomainEntity (
    val customerType   : String? = null,
    val nationalCode   : String? = null,
    val address        : String? = null,
    val postalCode     : String? = null,
    val cellPhoneNumber: String? = null,
    val shahabCode     : String? = null,
    // The customer's name as the promissory payer row reads it; the detail reply holds no name,
    // so nothing fills them yet.
    val firstName      : String? = null,
    val lastName       : String? = null,
) {
    /**
     * This prints national code, address and phone number in full, so any log of this object holds
     * them.
     */
    override fun toString(): String = "CustomerDetailResponseDomainEntity(customerType=$customerType, nationalCode=$nationalCode, address=$address, postalCode=$postalCode, cellPhoneNumber=$cellPhoneNumber, shahabCode=$shahabCode)"
}
