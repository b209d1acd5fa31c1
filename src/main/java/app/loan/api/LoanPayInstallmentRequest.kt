/*
 * Carries the values Gson writes as JSON to pay a loan installment. Unlike the response types, no
 * property has a default, so callers must pass all four, though each may be null.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Pay a loan installment request.
 */
data class LoanPayInstallmentRequest(
    @field:JsonField("respiteSerial")
    private val respiteSerial: String?,

    @field:JsonField("depositNumber")
    private val depositNumber: String?,

    @field:JsonField("loanNumber")
    private val loanNumber: String?,

    @field:JsonField("amount")
    private val amount: Long?
) {
    /**
     * Prints amount as a plain Long, for example 250000, beside the three identifiers.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("LoanPayInstallmentRequestApiEntity")
        builder.append("(respiteSerial=").append(respiteSerial)
        builder.append(", depositNumber=").append(depositNumber)
        builder.append(", loanNumber=").append(loanNumber)
        builder.append(", amount=").append(amount)
        builder.append(")")
        return builder.toString()
    }
}
