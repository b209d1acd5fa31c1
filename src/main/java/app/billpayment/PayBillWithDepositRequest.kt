/*
 * Builds a deposit bill payment body of deposit number, bill number, payment id and an optional
 * otp, plus a signedCustomers list declared in the body and set to null. Data-class members see
 * only constructor properties, so equals, hashCode and toString are written out to cover
 * signedCustomers as well.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class PayBillWithDepositRequest(
    @JsonField("depositNumber")
    val depositNumber: String,
    @JsonField("billNumber")
    val billNumber: String,
    @JsonField("paymentId")
    val paymentId: String,
    @JsonField("otp")
    val otp: String?,
) {
    /**
     * Can't be passed at construction; as an ArrayList it compares element by element in equals.
     */
    @JsonField("signedCustomers")
    val signedCustomers: ArrayList<String>? = null

    // Equality, hashing and text include the signed customers as well.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayBillWithDepositRequest) return false
        return depositNumber == other.depositNumber &&
            billNumber == other.billNumber &&
            paymentId == other.paymentId &&
            otp == other.otp &&
            signedCustomers == other.signedCustomers
    }

    override fun hashCode(): Int {
        var result = depositNumber.hashCode()
        result = result * 31 + billNumber.hashCode()
        result = result * 31 + paymentId.hashCode()
        // A null otp adds 0, so it hashes like an otp whose hashCode is 0, while equals still
        // tells the two apart.
        result = result * 31 + (otp?.hashCode() ?: 0)
        return result * 31 + (signedCustomers?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "PayBillWithDepositRequestApiEntity(depositNumber=$depositNumber, billNumber=$billNumber, " +
            "paymentId=$paymentId, otp=$otp, signedCustomers=$signedCustomers)"
}
