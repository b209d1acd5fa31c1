/*
 * Holds four values that Gson fills from JSON and that callers can read but not set. Its
 * serialNumber and requestVersion use the same JSON keys that LoanRequestChangeStatusRequest sends
 * as constructor values.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

class LoanRequestApplyLoanResponse {
    @field:JsonField("timestamp") var timestamp: Long? = null
        private set

    @field:JsonField("clientRequestId") var clientRequestId: String? = null
        private set

    @field:JsonField("requestVersion") var requestVersion: String? = null
        private set

    @field:JsonField("serialNumber") var serialNumber: String? = null
        private set

    /**
     * Two replies are equal only when all four fields match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanRequestApplyLoanResponse) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (requestVersion != other.requestVersion) return false
        if (serialNumber != other.serialNumber) return false

        return true
    }

    /**
     * A reply with every field null hashes to 0. With only serialNumber set, the hash is
     * serialNumber.hashCode().
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (requestVersion?.hashCode() ?: 0)
        result = 31 * result + (serialNumber?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder("LoanRequestApplyLoanResponseApiEntity(")
        sb.append("timestamp=").append(timestamp).append(", ")
        sb.append("clientRequestId=").append(clientRequestId).append(", ")
        sb.append("requestVersion=").append(requestVersion).append(", ")
        sb.append("serialNumber=").append(serialNumber)
        sb.append(")")
        return sb.toString()
    }
}
