/*
 * Reads the inquiry reply, where the reasons property is filled from the JSON key
 * centralBankTransferDetails and not from a key named reasons.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * A missing destinationNames key keeps the empty-list default, but an explicit null in the JSON
 * sets it to null.
 */
data class SatchelSatnaInquiryResponseApiEntity(

    @JsonField("timestamp")
    val timestamp: Long? = null,

    @JsonField("clientRequestId")//ClientRequestId
    val clientRequestId: String? = null,

    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,

    @JsonField("destinationNames")
    val destinationNames: ArrayList<DestinationNames>? = ArrayList(),

    @JsonField("transferId")
    val transferId: String? = null,

    @JsonField("accountStatusName")
    val accountStatusName: String? = null,

    @JsonField("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity>? = null,
)
