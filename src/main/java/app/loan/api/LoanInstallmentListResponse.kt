/*
 * Holds the installment listing decoded by Gson: the installments themselves and a paid flag. The
 * private count and page size values are exposed only through toString and equality.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Response of the loan installment listing.
 */
data class LoanInstallmentListResponse(
    @field:JsonField("timestamp")
    private val timestamp: Long? = null,

    @field:JsonField("clientRequestId")
    private val clientRequestId: String? = null,

    @field:JsonField("installments")
    val installments: List<LoanInstallmentItem>? = null,

    @field:JsonField("installmentsCount")
    private val installmentsCount: Int? = null,

    @field:JsonField("installmentsPageSize")
    private val installmentsPageSize: Int? = null,

    @field:JsonField("isPaid")
    val isPaid: Boolean? = null
) {
    /**
     * Prints under LoanInstallmentListResponseApiEntity, with the installments list labelled
     * installmentList rather than by its JSON key. Each entry prints through
     * LoanInstallmentItem.toString, so a two-item list nests two full item strings.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanInstallmentListResponseApiEntity")
        builder.append("(timestamp=").append(timestamp)
        builder.append(", clientRequestId=").append(clientRequestId)
        builder.append(", installmentList=").append(installments)
        builder.append(", installmentsCount=").append(installmentsCount)
        builder.append(", installmentsPageSize=").append(installmentsPageSize)
        builder.append(", isPaid=").append(isPaid)
        builder.append(")")
        return builder.toString()
    }
}
