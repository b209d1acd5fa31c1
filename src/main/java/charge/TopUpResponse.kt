package charge

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Answer of the SIM charge top-up by card (TorviToWebService.topUp): the transaction's numbers and
 * date and the charged amount, as the PIN purchase answer (BuyPinResponse) carries them. Every field
 * is nullable, so an answer with missing keys still parses.
 */
data class TopUpResponse(
    @field:JsonField("transactionId") var transactionId: String? = null,
    @field:JsonField("seqNumber") var seqNumber: Long? = null,
    @field:JsonField("referenceNumber") var referenceNumber: String? = null,
    @field:JsonField("transactionDate") var transactionDate: String? = null,
    @field:JsonField("transactionTimestamp") var transactionTimestamp: Long? = null,
    @field:JsonField("unqReferenceNumber") var unqReferenceNumber: String? = null,
    @field:JsonField("amount") var amount: Long? = null,
)
