/*
 * Response returned after finalizing a promissory guarantee, filled by Gson from the annotated
 * JSON keys. Unlike the other fields, guaranteeRequestId is declared non-null.
 */
package mobile.banking.rest.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName as JsonField

@StabilityInferred(parameters = 0)
data class PromissoryGuaranteeFinalizeResponse(
    @field:JsonField("timestamp")
    var timestamp: Long?,
    @field:JsonField("clientRequestId")
    var clientRequestId: String?,
    @field:JsonField("guaranteeRequestId")
    var guaranteeRequestId: String,
    @field:JsonField("multiSignedPdf")
    var multiSignedPdf: String?,
)
