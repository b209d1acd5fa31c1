/*
 * Gson response body for the card owner name inquiry; every field is nullable and starts as null
 * until set.
 */
package app.inquiry.cardowner

import com.google.gson.annotations.SerializedName as JsonField

data class InquiryCardOwnerNameResponseApiEntity(
    @field:JsonField("timestamp") var timestamp: Long? = null,
    @field:JsonField("clientRequestId") var clientRequestId: String? = null,
    @field:JsonField("sourceName") var sourceName: String? = null,
)
