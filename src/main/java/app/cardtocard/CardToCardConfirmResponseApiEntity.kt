/*
 * Holds the reply to a card-to-card confirm call, with every field nullable so that keys missing
 * from the JSON stay null.
 */
package app.cardtocard

import com.google.gson.annotations.SerializedName as JsonField

data class CardToCardConfirmResponseApiEntity(
    @field:JsonField("timestamp") var timestamp: Long? = null,

    @field:JsonField("clientRequestId") var clientRequestId: String? = null,

    @field:JsonField("transactionId") var transactionId: String? = null,

    @field:JsonField("registrationDate") var registrationDate: String? = null,

    @field:JsonField("shamsiRegistrationDate") var persianRegistrationDate: String? = null,

    @field:JsonField("transactionDate") var transactionDate: String? = null,

    @field:JsonField("referenceNumber") var referenceNumber: String? = null,

    @field:JsonField("amount") var amount: Long? = null,

    @field:JsonField("seqNumber") var seqNumber: Long? = null,

    @field:JsonField("encryptedReceipt") var encryptedReceipt: String? = null
)
