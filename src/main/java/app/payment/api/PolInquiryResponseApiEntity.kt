/*
 * Holds an inquiry reply that Gson reads into typed fields; any key missing from the JSON leaves
 * its property null.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Property names need not match the JSON keys: reasons is filled from the
 * centralBankTransferDetails key.
 */
data class PolInquiryResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,
    @JsonField("destinationNames")
    val destinationNames: ArrayList<DestinationNames>? = null,
    @JsonField("transferId")
    val transferId: String? = null,
    @JsonField("accountStatusName")
    val accountStatusName: String? = null,
    @JsonField("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity> ? = null
)
