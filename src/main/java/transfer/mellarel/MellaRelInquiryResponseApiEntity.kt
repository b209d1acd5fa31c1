/*
 * Response to a MellaRel inquiry, parsed by Gson into nullable properties left null when their key
 * is absent.
 */
package transfer.mellarel

import com.google.gson.annotations.SerializedName as b_2

/**
 * Beyond the confirm response's fields, this carries transferId and receiverName; the confirm
 * request also has a transferId key.
 */
data class MellaRelInquiryResponseApiEntity(

    @field:b_2("timestamp")
    val timestamp: Long? = null,
    @field:b_2("clientRequestId")
    val clientRequestId: String? = null,
    @field:b_2("referenceNumber")
    val referenceNumber: Long? = null,
    @field:b_2("seqNumber")
    val seqNumber: Long? = null,
    @field:b_2("transactionDate")
    val transactionDate: String? = null,
    @field:b_2("transferId")
    val transferId: String? = null,
    @field:b_2("receiverName")
    val receiverName: String? = null
)
