/*
 * Builds a JSON body from amount, duration, two flags, a deposit number and a description. Every
 * constructor parameter defaults to null, so a caller can pass only the values it has, usually by
 * name. A seventh field, validationCode, lives in the class body and is compared, hashed and
 * printed like the others.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

class LoanRequestApplyLoanRequest(
    @field:JsonField("amount") private val amount: Long? = null,
    @field:JsonField("duration") private val duration: Int? = null,
    @field:JsonField("lifeInsurance") private val lifeInsurance: Boolean? = null,
    @field:JsonField("depositToOther") private val depositToOther: Boolean? = null,
    @field:JsonField("depositNumber") private val depositNumber: String? = null,
    @field:JsonField("description") private val description: String? = null
) {
    // Never set by a constructor, so always null
    @field:JsonField("validationCode") private val validationCode: String? = null

    /**
     * Compares all seven fields, but validationCode is null on both sides, so equality rests on
     * the six constructor values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanRequestApplyLoanRequest) return false

        if (amount != other.amount) return false
        if (duration != other.duration) return false
        if (lifeInsurance != other.lifeInsurance) return false
        if (depositToOther != other.depositToOther) return false
        if (depositNumber != other.depositNumber) return false
        if (validationCode != other.validationCode) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Folds the fields in with a multiplier of 31 and counts null as 0. If only amount is 5, the
     * hash is 5 multiplied by 31 six times.
     */
    override fun hashCode(): Int {
        var result = amount?.hashCode() ?: 0
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (lifeInsurance?.hashCode() ?: 0)
        result = 31 * result + (depositToOther?.hashCode() ?: 0)
        result = 31 * result + (depositNumber?.hashCode() ?: 0)
        // A null validationCode adds 0, so this step only multiplies the running hash by 31.
        result = 31 * result + (validationCode?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // As in the other request types, the prefix ends in ApiEntity.
        val sb = StringBuilder("LoanRequestApplyLoanRequestApiEntity(")
        sb.append("amount=").append(amount).append(", ")
        sb.append("duration=").append(duration).append(", ")
        sb.append("lifeInsurance=").append(lifeInsurance).append(", ")
        sb.append("depositToOther=").append(depositToOther).append(", ")
        sb.append("depositNumber=").append(depositNumber).append(", ")
        sb.append("validationCode=").append(validationCode).append(", ")
        sb.append("description=").append(description)
        sb.append(")")
        return sb.toString()
    }
}
