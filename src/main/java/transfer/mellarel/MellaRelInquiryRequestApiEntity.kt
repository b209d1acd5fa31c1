package transfer.mellarel

import com.google.gson.annotations.SerializedName as b_2

data class MellaRelInquiryRequestApiEntity(
    @field:b_2("amount")
    val amount: Long? = null,
    @field:b_2("cardNumber")
    val cardNumber: String? = null,
    @field:b_2("iban")
    val iban: String? = null
) {
    // Hashed and printed in card number, IBAN, amount order, unlike the constructor's parameter order.
    override fun hashCode(): Int {
        // Hashing follows card number, IBAN, amount order, so equal instances still hash alike
        // whatever order fields were set.
        var result = cardNumber?.hashCode() ?: 0
        result = result * 31 + (iban?.hashCode() ?: 0)
        return result * 31 + (amount?.hashCode() ?: 0)
    }

    /**
     * Prints card number and IBAN in full, so logging this object exposes both values.
     */
    override fun toString(): String {
        return "MellaRelInquiryRequestApiEntity(cardNumber=$cardNumber, iban=$iban, amount=$amount)"
    }
}
