/*
 * Carries the loan number and respite serial that Gson writes as JSON to ask for a loan's
 * installments; both values are private and are set only through the constructor.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Loan installment listing request.
 */
data class LoanInstallmentListRequest(
    @field:JsonField("loanNumber")
    private val loanNumber: String? = null,

    @field:JsonField("respiteSerial")
    private val respiteSerial: String? = null
) {
    /**
     * Prints under LoanInstallmentListRequestApiEntity, with null values shown as null.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanInstallmentListRequestApiEntity")
        builder.append("(loanNumber=").append(loanNumber)
        builder.append(", respiteSerial=").append(respiteSerial)
        builder.append(")")
        return builder.toString()
    }
}
