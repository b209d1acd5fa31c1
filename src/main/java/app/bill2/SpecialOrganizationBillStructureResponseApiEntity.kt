package app.bill2

import app.payment.api.TaldeTroReasonApiEntity
import com.google.gson.annotations.SerializedName as JsonField

/**
 * Special Organization Bill Structure Response API Entity
 */
data class SpecialOrganizationBillStructureResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,
    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @field:JsonField("billStructureKeys")
    val billStructureKeys: List<BillStructureKey>? = null,
    @field:JsonField("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity>? = null
)
