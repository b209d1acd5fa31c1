package cardtocard

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Result of the card-to-card by-hub confirm call (CardToCardTransferWebService). It carries the
 * fields of CardToCardByZaltanoHubConfirmResponseDomainEntity under the same names; every field is
 * nullable, so a response with missing keys still parses.
 */
data class CardToCardByShaparakHubConfirmResponse(
    @field:JsonField("date") var date: String? = null,

    @field:JsonField("clientRequestId") var clientRequestId: String? = null,

    @field:JsonField("transactionId") var transactionId: String? = null,

    @field:JsonField("zaltanoTID") var zaltanoTID: String? = null,

    @field:JsonField("registrationDate") var registrationDate: String? = null,

    @field:JsonField("persianRegistrationDate") var persianRegistrationDate: String? = null,

    @field:JsonField("transactionDate") var transactionDate: String? = null,

    @field:JsonField("referenceNumber") var referenceNumber: String? = null,

    @field:JsonField("securityFactor") var securityFactor: String? = null,

    @field:JsonField("amount") var amount: Long? = null,

    @field:JsonField("seqNumber") var seqNumber: Long? = null,

    @field:JsonField("encryptedReceipt") var encryptedReceipt: String? = null
)
