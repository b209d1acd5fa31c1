/*
 * Holds one branch: its code and name plus three optional flags, all nullable. A hand-written
 * toString lists them in constructor order.
 */
package app.satchel.model

data class BranchDomainEntity(

    val code: String?,

    val name: String?,

    val isDefault: Boolean?,

    val isVirtual: Boolean?,

    val includeDeliveryService: Boolean?,

    ) {
    /**
     * A null field prints as the text null.
     */
    override fun toString(): String {
        val strBld: StringBuilder = StringBuilder()
        strBld.append("BranchDomainEntity(code=")
        strBld.append(code)
        strBld.append(", name=")
        strBld.append(name)
        strBld.append(", isDefault=")
        strBld.append(isDefault)
        strBld.append(", isVirtual=")
        strBld.append(isVirtual)
        strBld.append(", includeDeliveryService=")
        strBld.append(includeDeliveryService)
        strBld.append(")")
        return strBld.toString()
    }

}
