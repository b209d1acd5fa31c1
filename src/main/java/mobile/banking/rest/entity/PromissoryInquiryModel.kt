/*
 * Holds the result of a promissory note inquiry as Gson reads it from JSON. Each annotated
 * property binds to the JSON key named in its annotation. The nested endorsement and guarantor
 * lists are read element by element into their own model types.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Every property is nullable because Gson sets fields reflectively and leaves any key missing from
 * the response as null. Amounts use BigDecimal, so a value such as 1500000.50 keeps its exact
 * decimal digits. Only promissoryId is a var, so it can be reassigned after parsing.
 */
data class PromissoryInquiryModel(
    @JsonField("role") val role: String?,
    @JsonField("roleDescription") val roleDescription: String?,
    @JsonField("promissoryId") var promissoryId: String?,
    // Serialized under its own field name
    val issuerType: String?,
    @JsonField("issuerNN") val issuerNN: String?,
    @JsonField("issuerCellphone") val issuerCellphone: String?,
    @JsonField("issuerFullName") val issuerFullName: String?,
    @JsonField("issuerAccountNumber") val issuerAccountNumber: String?,
    @JsonField("issuerAddress") val issuerAddress: String?,
    @JsonField("recipientType") val recipientType: String?,
    @JsonField("recipientNN") val recipientNN: String?,
    @JsonField("recipientCellphone") val recipientCellphone: String?,
    @JsonField("recipientFullName") val recipientFullName: String?,
    @JsonField("paymentPlace") val paymentPlace: String?,
    @JsonField("amount") val amount: BigDecimal?,
    @JsonField("remainingAmount") val remainingAmount: BigDecimal?,
    @JsonField("dueDate") val dueDate: String?,
    @JsonField("description") val description: String?,
    @JsonField("paymentId") val paymentId: Long?,
    @JsonField("creationDateTime") val creationDateTime: String?,
    @JsonField("state") val state: String?,
    @JsonField("stateDescription") val stateDescription: String?,
    @JsonField("transferable") val transferable: Boolean?,
    @JsonField("isEndorsed") val isEndorsed: Boolean?,
    @JsonField("isGuaranteed") val isGuaranteed: Boolean?,
    @JsonField("agentName") val agentName: String?,
    @JsonField("enAgentName") val enAgentName: String?,
    @JsonField("endorsements") val endorsements: List<EndorsementInfoModel>?,
    @JsonField("guarantors") val guarantors: List<GuarantorInfoModel>?,
)
