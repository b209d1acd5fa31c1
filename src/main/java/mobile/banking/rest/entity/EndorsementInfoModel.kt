/*
 * Gson-mapped data holder for an endorsement record. Each constructor property is bound by the
 * aliased SerializedName annotation to the JSON key spelled the same way. Every property is a
 * nullable string, including creationDateTime, which stays as text and is never parsed.
 */
package mobile.banking.rest.entity

import androidx.compose.runtime.internal.StabilityInferred

import com.google.gson.annotations.SerializedName as JsonField

/**
 * The field: target puts each JSON name on the backing field, where Gson reads it. Issuer and
 * recipient groups mirror each other, but only the issuer has an account number.
 */
@StabilityInferred(parameters = 1)
data class EndorsementInfoModel(
    @field:JsonField("issuerType")
    val issuerType: String?,
    @field:JsonField("issuerNN")
    val issuerNN: String?,
    @field:JsonField("issuerSanaCode")
    val issuerSanaCode: String?,
    @field:JsonField("issuerCellphone")
    val issuerCellphone: String?,
    @field:JsonField("issuerFullName")
    val issuerFullName: String?,
    @field:JsonField("issuerAccountNumber")
    val issuerAccountNumber: String?,
    @field:JsonField("issuerAddress")
    val issuerAddress: String?,
    @field:JsonField("recipientType")
    val recipientType: String?,
    @field:JsonField("recipientNN")
    val recipientNN: String?,
    @field:JsonField("recipientSanaCode")
    val recipientSanaCode: String?,
    @field:JsonField("recipientCellphone")
    val recipientCellphone: String?,
    @field:JsonField("recipientFullName")
    val recipientFullName: String?,
    @field:JsonField("recipientAddress")
    val recipientAddress: String?,
    @field:JsonField("description")
    val description: String?,
    @field:JsonField("creationDateTime")
    val creationDateTime: String?,
    )
