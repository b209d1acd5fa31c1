/*
 * Holds seven nullable values that Gson serializes under the JSON keys named by JsonField, which
 * is an alias of SerializedName. Every field is private and immutable, so the constructor is the
 * only place values enter. The equals, hashCode and toString methods all cover the same seven
 * fields, which gives the object value semantics.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

class LoanPaySatchelInstallmentRequest(
    @field:JsonField("amount") private val amount: Long?,
    @field:JsonField("respiteSerial") private val respiteSerial: String?,
    @field:JsonField("depositNumber") private val depositNumber: String?,
    @field:JsonField("loanNumber") private val loanNumber: String?,
    @field:JsonField("expiredDate") private val expiredDate: String?,
    @field:JsonField("title") private val title: String?,
    @field:JsonField("description") private val description: String?
) {
    /**
     * Two requests are equal only when all seven fields match, with null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanPaySatchelInstallmentRequest) return false

        if (respiteSerial != other.respiteSerial) return false
        if (depositNumber != other.depositNumber) return false
        if (loanNumber != other.loanNumber) return false
        if (amount != other.amount) return false
        if (expiredDate != other.expiredDate) return false
        if (title != other.title) return false
        if (description != other.description) return false

        return true
    }

    /**
     * Mixes the fields in the same order that equals checks them, using a multiplier of 31 and
     * counting each null as 0. With every field null the hash is 0. With only description set, the
     * hash is description.hashCode(), because the zeros before it stay zero after each multiply.
     */
    override fun hashCode(): Int {
        var result = respiteSerial?.hashCode() ?: 0
        result = 31 * result + (depositNumber?.hashCode() ?: 0)
        result = 31 * result + (loanNumber?.hashCode() ?: 0)
        result = 31 * result + (amount?.hashCode() ?: 0)
        result = 31 * result + (expiredDate?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    /**
     * The printed prefix ends in ApiEntity rather than the class name, so a log search must use
     * that text.
     */
    override fun toString(): String {
        val sb = StringBuilder("LoanPaySatchelInstallmentRequestApiEntity(")
        sb.append("respiteSerial=").append(respiteSerial).append(", ")
        sb.append("depositNumber=").append(depositNumber).append(", ")
        sb.append("loanNumber=").append(loanNumber).append(", ")
        sb.append("amount=").append(amount).append(", ")
        sb.append("expiredDate=").append(expiredDate).append(", ")
        sb.append("title=").append(title).append(", ")
        sb.append("description=").append(description)
        sb.append(")")
        return sb.toString()
    }
}
