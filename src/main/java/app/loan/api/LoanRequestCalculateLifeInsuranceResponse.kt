/*
 * Receives a reply that Gson fills from JSON. Its timestamp and client request id are private, and
 * only amount, a BigDecimal, can be read by callers.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

class LoanRequestCalculateLifeInsuranceResponse {
    @field:JsonField("timestamp") private var timestamp: Long? = null

    @field:JsonField("clientRequestId") private var clientRequestId: String? = null

    /**
     * BigDecimal equals also compares scale, so amounts of 1.0 and 1.00 make two replies unequal
     * in equals below.
     */
    @field:JsonField("amount") var amount: BigDecimal? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanRequestCalculateLifeInsuranceResponse) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (amount != other.amount) return false

        return true
    }

    /**
     * BigDecimal hashCode also depends on scale, which keeps this hash consistent with the
     * scale-sensitive equality.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("LoanRequestCalculateLifeInsuranceResponseApiEntity(")
        sb.append("timestamp=").append(timestamp).append(", ")
        sb.append("clientRequestId=").append(clientRequestId).append(", ")
        sb.append("amount=").append(amount)
        sb.append(")")
        return sb.toString()
    }
}
