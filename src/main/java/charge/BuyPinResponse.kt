package charge

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Answer of the charge PIN purchase by card (TorviToWebService.buyPin): the transaction's numbers
 * and date, and the bought charge (PIN, serial, code and real amount). Every field is nullable, so
 * an answer with missing keys still parses.
 */
data class BuyPinResponse(
    @field:JsonField("transactionId") var transactionId: String? = null,
    @field:JsonField("seqNumber") var seqNumber: Long? = null,
    @field:JsonField("referenceNumber") var referenceNumber: String? = null,
    @field:JsonField("transactionDate") var transactionDate: String? = null,
    @field:JsonField("transactionTimestamp") var transactionTimestamp: Long? = null,
    @field:JsonField("unqReferenceNumber") var unqReferenceNumber: String? = null,
    @field:JsonField("chargePin") var chargePin: String? = null,
    @field:JsonField("cardSerial") var cardSerial: String? = null,
    @field:JsonField("shivaCode") var shivaCode: String? = null,
    @field:JsonField("amount") var amount: Long? = null,
)
