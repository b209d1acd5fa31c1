/*
 * Holds the reply to a loan name inquiry as Gson fills it from JSON. Only loanName is readable
 * from outside; the other five values sit in private fields that show up only through equals,
 * hashCode and toString.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Response of the loan name inquiry.
 */
data class LoanInquiryNameResponse(
    @field:JsonField("timestamp")
    private val timestamp: Long? = null,

    @field:JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @field:JsonField("number")
    private val loanNumber: String? = null,

    @field:JsonField("respiteSerial")
    private val respiteSerial: String? = null,

    @field:JsonField("name")
    val loanName: String? = null,

    @field:JsonField("customerName")
    private val customerName: String? = null
) {
    /**
     * Prints all six values, private ones included, under LoanInquiryNameResponseApiEntity. The
     * JSON key number appears here as loanNumber, and a missing key prints as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanInquiryNameResponseApiEntity")
        builder.append("(timestamp=").append(timestamp)
        builder.append(", clientRequestId=").append(clientRequestId)
        builder.append(", loanNumber=").append(loanNumber)
        builder.append(", respiteSerial=").append(respiteSerial)
        builder.append(", loanName=").append(loanName)
        builder.append(", customerName=").append(customerName)
        builder.append(")")
        return builder.toString()
    }
}
