/*
 * Sends a duration and an amount, both nullable and both defaulting to null.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

class LoanRequestCalculateLifeInsuranceRequest(
    @field:JsonField("duration") private val duration: Int? = null,
    @field:JsonField("amount") private val amount: Long? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanRequestCalculateLifeInsuranceRequest) return false

        if (amount != other.amount) return false
        if (duration != other.duration) return false

        return true
    }

    /**
     * With amount 1 and duration 2, Long 1 hashes to 1 and Integer 2 hashes to 2, which gives 31 *
     * 1 + 2 = 33.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The string template prints a null field as the text null.
        return "LoanRequestCalculateLifeInsuranceRequestApiEntity(amount=$amount, duration=$duration)"
    }
}
