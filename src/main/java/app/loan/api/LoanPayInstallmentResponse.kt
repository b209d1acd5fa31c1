/*
 * Holds the result of paying an installment as Gson decodes it, with every value a var so it can
 * be changed after decoding; only timestamp is private. Because this is a data class, equals and
 * hashCode read the current values. Changing a field after storing the object in a hash-based set
 * or map therefore changes its hash.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Response for paying a loan installment.
 */
data class LoanPayInstallmentResponse(
    @field:JsonField("timestamp")
    private var timestamp: Long? = null,

    @field:JsonField("clientRequestId")
    var clientRequestId: String? = null,

    @field:JsonField("requestId")
    var requestId: String? = null,

    @field:JsonField("sourceDepositNumber")
    var sourceDepositNumber: String? = null,

    @field:JsonField("loanNumber")
    var loanNumber: String? = null,

    @field:JsonField("paidAmount")
    var paidAmount: BigDecimal? = null,

    @field:JsonField("transactionDate")
    var transactionDate: String? = null
) {
    /**
     * Prints all seven values under LoanPayInstallmentResponseApiEntity, with paidAmount shown
     * through BigDecimal.toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanPayInstallmentResponseApiEntity")
        builder.append("(timestamp=").append(timestamp)
        builder.append(", clientRequestId=").append(clientRequestId)
        builder.append(", requestId=").append(requestId)
        builder.append(", sourceDepositNumber=").append(sourceDepositNumber)
        builder.append(", loanNumber=").append(loanNumber)
        builder.append(", paidAmount=").append(paidAmount)
        builder.append(", transactionDate=").append(transactionDate)
        builder.append(")")
        return builder.toString()
    }
}
