/*
 * Holds a nullable date string and two nullable lists whose element type is unchecked. A toString
 * prints all three.
 */
package bill.payment

data class SpecialOrganizationBillStructure(

    val date: String?,

    val billStructureKeys: List<*>?,

    val reasons: List<*>?

) {


    override fun toString(): String {
        return "SpecialOrganizationBillStructureResponseDomainEntity(date=$date, billStructureKeys=$billStructureKeys, reasons=$reasons)"
    }
    
}
