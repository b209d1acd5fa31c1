/*
 * Describes a repeating bill payment: amount, deposit number, count, mobile number, start date and
 * comment come from the constructor, while period and periodType are body properties fixed at 1
 * and 30. Data-class equals, hashCode and toString cover only constructor properties, so all three
 * are written out by hand to include the fixed pair.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class PayBillPeriodicRequest(
    @JsonField("amount")
    val amount: Long,
    @JsonField("depositNumber")
    val depositNumber: String,
    @JsonField("count")
    val count: Int,
    @JsonField("mobileNumber")
    val mobileNumber: String,
    @JsonField("startDate")
    val startDate: String,
    @JsonField("comment")
    val comment: String,
) {
    /**
     * Declared in the body, so no caller can set it at construction, yet it carries its own JSON
     * key like the constructor fields.
     */
    @JsonField("period")
    val period: Int = 1

    @JsonField("periodType")
    val periodType: Int = 30

    // Equality, hashing and text include the fixed period fields as well.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayBillPeriodicRequest) return false
        return depositNumber == other.depositNumber &&
            mobileNumber == other.mobileNumber &&
            amount == other.amount &&
            period == other.period &&
            periodType == other.periodType &&
            count == other.count &&
            startDate == other.startDate &&
            comment == other.comment
    }

    override fun hashCode(): Int {
        var result = depositNumber.hashCode()
        result = result * 31 + mobileNumber.hashCode()
        result = result * 31 + amount.hashCode()
        // Int fields are added as they are, since an Int's hashCode is its own value, e.g. period
        // adds 1.
        result = result * 31 + period
        result = result * 31 + periodType
        result = result * 31 + count
        result = result * 31 + startDate.hashCode()
        // The repeated multiply and add may overflow, and Int arithmetic then wraps around without
        // error.
        return result * 31 + comment.hashCode()
    }

    override fun toString(): String =
        "PayBillPeriodicRequestApiEntity(depositNumber=$depositNumber, mobileNumber=$mobileNumber, " +
            "amount=$amount, period=$period, periodType=$periodType, count=$count, " +
            "startDate=$startDate, comment=$comment)"
}
