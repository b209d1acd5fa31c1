/*
 * Wraps the list of loans Gson decodes from the loans key, alongside a private timestamp and
 * client request id that only toString and equality expose.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Response with a list of loans.
 */
data class LoanListResponse(
    @field:JsonField("timestamp")
    private val timestamp: Long? = null,

    @field:JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @field:JsonField("loans")
    val loans: List<LoanResponseItem>? = null
) {
    /**
     * Prints loans under the label loanList, as null, as [] or as a bracketed list of each
     * element's toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanListResponseApiEntity")
        builder.append("(timestamp=").append(timestamp)
        builder.append(", clientRequestId=").append(clientRequestId)
        builder.append(", loanList=").append(loans)
        builder.append(")")
        return builder.toString()
    }
}
