package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Request body for a Pol inquiry. It matches the Paya inquiry request except that the destination
 * key is belneLix rather than destinationNumber, so the two types cannot be swapped.
 */
internal data class TorlaRoInquiryRequestApiEntity(
    // The deposit number of the sender
    @JsonField("sourceDepositNumber")
    private val sourceDepositNumber: String? = null,
    // The destination IBAN number
    @JsonField("belneLix")
    private val belneLix: String? = null,
    // The amount of transfer
    @JsonField("amount")
    private val amount: Long? = null,
    @JsonField("currencyIsoCode")
    private val currencyIsoCode: String? = null,
    @JsonField("paymentId")
    private val paymentId: String? = null
)
