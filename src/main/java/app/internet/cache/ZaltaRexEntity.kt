/*
 * Holds one transaction row: a numeric id, a state string that can never be null, and twelve
 * nullable text fields. A hand-written toString replaces the one the data class would generate.
 * Equality, hashCode and copy still come from the data class and cover all fourteen constructor
 * fields.
 */
package app.internet.cache

data class ZaltaRexEntity(

    val id: Long,

    val transactionId: String?,

    val cardNumber: String?,

    val priceWithTax: String?,

    val hashedCustomerNumber: String?,

    val operator: String?,

    val sequenceNumber: String?,

    val referenceNumber: String?,

    val uniqueReferenceNumber: String?,

    val mobileNumber: String?,

    val packageType: String?,

    val transactionDate: String?,

    val transactionState: String,

    val transactionNote: String?,

    ) {
    /**
     * Lists every field in constructor order as name=value. A null field prints as the text null,
     * so a missing value and the string "null" look the same in the output.
     */
    override fun toString(): String {
        val strBld = StringBuilder()
        strBld.append("ZaltaRexEntity(id=")
        strBld.append(id)
        strBld.append(", transactionId=")
        strBld.append(transactionId)
        strBld.append(", cardNumber=")
        strBld.append(cardNumber)
        strBld.append(", priceWithTax=")
        strBld.append(priceWithTax)
        strBld.append(", hashedCustomerNumber=")
        strBld.append(hashedCustomerNumber)
        strBld.append(", operator=")
        strBld.append(operator)
        strBld.append(", sequenceNumber=")
        strBld.append(sequenceNumber)
        strBld.append(", referenceNumber=")
        strBld.append(referenceNumber)
        strBld.append(", uniqueReferenceNumber=")
        strBld.append(uniqueReferenceNumber)
        strBld.append(", mobileNumber=")
        strBld.append(mobileNumber)
        strBld.append(", packageType=")
        strBld.append(packageType)
        strBld.append(", transactionDate=")
        strBld.append(transactionDate)
        strBld.append(", transactionState=")
        strBld.append(transactionState)
        strBld.append(", transactionNote=")
        strBld.append(transactionNote)
        strBld.append(")")
        return strBld.toString()
    }

}
