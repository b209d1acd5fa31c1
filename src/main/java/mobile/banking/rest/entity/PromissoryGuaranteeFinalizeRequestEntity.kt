/*
 * Request body for finalizing a promissory guarantee: the guarantee request id plus a signed
 * digest and a certificate, serialized by Gson under the annotated keys.
 */
package mobile.banking.rest.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName as JsonField

@StabilityInferred(parameters = 0)
data class PromissoryGuaranteeFinalizeRequestEntity(
    @field:JsonField("guaranteeRequestId")
    var guaranteeRequestId: String?,
    @field:JsonField("signedDigest")
    var signedDigest: String?,
    @field:JsonField("certificate")
    var certificate: String?,
)
