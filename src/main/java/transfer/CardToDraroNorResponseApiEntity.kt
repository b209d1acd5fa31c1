/*
 * Reply to the card-to-DraroNor transfer, read by Gson into nullable fields that stay null when
 * the reply omits them.
 */
package transfer

import com.google.gson.annotations.SerializedName as JsonField

/**
 * transactionDate is kept as a raw string and encryptedSms exactly as received; this class does no
 * parsing or decryption.
 */
data class CardToDraroNorResponseApiEntity(

    @JsonField(value = "timestamp")
    val timestamp: Long? = null,

    @JsonField(value = "clientRequestId")
    val clientRequestId: String? = null,

    @JsonField(value = "sequenceNumber")
    val sequenceNumber: Long? = null,

    @JsonField(value = "referenceNumber")
    val referenceNumber: Long? = null,

    @JsonField(value = "transactionDate")
    val transactionDate: String? = null,

    @JsonField(value = "encryptedSms")
    val encryptedSms: String? = null
)
