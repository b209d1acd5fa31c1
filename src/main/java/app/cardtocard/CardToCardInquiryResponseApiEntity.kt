/*
 * Maps the JSON reply of a card-to-card inquiry onto read-only, nullable fields, which are null
 * wherever the key is missing.
 */
package app.cardtocard

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The keys approvalCode and transferId share their names with fields of
 * CardToCardConfirmRequestApiEntity; amount, timestamp and seqNumber are Long, so Gson rejects a
 * fractional or out-of-range JSON number instead of truncating it.
 */
data class CardToCardInquiryResponseApiEntity(
    @field:JsonField("timestamp") val timestamp: Long? = null,

    @field:JsonField("clientRequestId") val clientRequestId: String? = null,

    @field:JsonField("referenceNumber") val referenceNumber: String? = null,

    @field:JsonField("transactionId") val transactionId: String? = null,

    @field:JsonField("zaltanoTID") val zaltanoTID: String? = null,

    @field:JsonField("registrationDate") val registrationDate: String? = null,

    @field:JsonField("transactionDate") val transactionDate: String? = null,

    @field:JsonField("seqNumber") val seqNumber: Long? = null,

    @field:JsonField("additionalResponseData") val additionalResponseData: String? = null,

    @field:JsonField("cardHolderName") val cardHolderName: String? = null,

    @field:JsonField("approvalCode") val approvalCode: String? = null,

    @field:JsonField("amount") val amount: Long? = null,

    @field:JsonField("securityFactor") val securityFactor: String? = null,

    @field:JsonField("transferId") val transferId: String? = null,
)
