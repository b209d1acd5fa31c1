package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Request body for a Paya inquiry. Every field defaults to null and is private, so values are set
 * only through the constructor, and the JSON keys come from the JsonField annotations rather than
 * the property names.
 */
data class SatchelPayaInquiryRequestApiEntity(
    // The deposit number of the sender
    @JsonField("sourceDepositNumber")
    private val sourceDepositNumber: String? = null,
    // The destination IBAN number
    @JsonField("belneLixNumber")
    private val belneLixNumber: String? = null,
    // The amount of transfer
    @JsonField("amount")
    private val amount: Long? = null,
    @JsonField("currencyIsoCode")
    private val currencyIsoCode: String? = null,
    @JsonField("paymentId")
    private val paymentId: String? = null
)
