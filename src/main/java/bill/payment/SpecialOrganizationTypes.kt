/*
 * Holds a nullable date string and an untyped nullable organization list, with its own toString.
 */
package bill.payment

data class SpecialOrganizationTypes(

    val date: String?,

    val organization: List<*>?

) {
    override fun toString(): String {
        return "SpecialOrganizationTypesResponseDomainEntity(date=$date, organization=$organization)"
    }

}
