/*
 * Holds the reply to an inquiry as Gson reads it, with the same keys and types as
 * SatchelPayaInquiryResponseApiEntity.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * destinationNames defaults to an empty list, but a JSON null still sets it to null; reasons is
 * read from the centralBankTransferDetails key, not from a key named reasons.
 */
internal data class TorlaRoInquiryResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,
    // List of objects of DestinationNames type.
    @JsonField("destinationNames")
    val destinationNames: ArrayList<DestinationNames>? = ArrayList(),
    @JsonField("transferId")
    val transferId: String? = null,
    @JsonField("accountStatusName")
    val accountStatusName: String? = null,
    // List of the available transfer reasons.
    @JsonField("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity>? = null
)
