/*
 * Reply to the card-to-deposit inquiry, read by Gson into nullable fields that default to null.
 */
package transfer

import com.google.gson.annotations.SerializedName as JsonField

/**
 * timestamp and referenceNumber are Longs, while transferId is a String, so any key absent from
 * the reply stays null.
 */
data class CardToDepositInquiryResponseApiEntity(

    @JsonField(value = "timestamp")
    val timestamp: Long? = null,

    @JsonField(value = "clientRequestId")
    val clientRequestId: String? = null,

    @JsonField(value = "depositOwnerName")
    val depositOwnerName: String? = null,

    @JsonField(value = "referenceNumber")
    val referenceNumber: Long? = null,

    @JsonField(value = "transferId")
    val transferId: String? = null
)
