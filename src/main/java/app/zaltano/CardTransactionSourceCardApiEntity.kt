/*
 * Carries a card's number, second PIN, CVV2 and expiry month and year, all as strings, for Gson
 * mapping.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The JSON key "pin2" maps to secondPin, and "cvv2" maps to cvv2.
 */
data class CardTransactionSourceCardApiEntity(
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("pin2")
    val secondPin: String? = null,
    @JsonField("cvv2")
    val cvv2: String? = null,
    @JsonField("expireMonth")
    val expireMonth: String? = null,
    @JsonField("expireYear")
    val expireYear: String? = null,
)
