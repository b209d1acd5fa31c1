package bill.payment

/**
 * Every field is nullable, so a missing code, name or deposit number stays null.
 */
data class Organization(

    val code: String?,

    val name: String?,

    val depositNumber: String?,

    /** The line the organization sheet shows under the name, when the server sends one. */
    val description: String? = null,

    ) {
    /**
     * Output has the shape Name(field=value, ...) and prints null fields as null.
     */
    override fun toString(): String {
        return "SpecialOrganizationTypeDomainEntity(code=$code, name=$name, depositNumber=$depositNumber)"
    }
}
