package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Bill Generator Response API Entity
 */
data class BillGeneratorResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,
    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @field:JsonField("result")
    val result: String? = null,
    @field:JsonField("transferId")
    val transferId: String? = null,
    @field:JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null
)
