package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Result of a Paya inquiry. Every field is nullable, and destinationNames starts as an empty list
 * rather than null. The JSON key centralBankTransferDetails is read into the property named
 * reasons, so the Kotlin name differs from the wire name.
 */
data class SatchelPayaInquiryResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,
    // List of objects of DestinationNames type.
    @JsonField("destinationNames")
    val destinationNames: ArrayList<DestinationNames>? = ArrayList(),
    // Identifies the inquiry in the confirmation stage.
    @JsonField("transferId")
    val transferId: String? = null,
    // The status of a banking account/deposit/sub-deposit
    @JsonField("accountStatusName")
    val accountStatusName: String? = null,
    // List of the available transfer reasons.
    @JsonField("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity>? = null
)
