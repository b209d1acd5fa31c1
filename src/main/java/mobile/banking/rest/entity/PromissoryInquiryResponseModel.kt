/*
 * Holds a promissory-note inquiry result as read from JSON, and turns it into a
 * PromissoryInquiryModel. Gson fills each property from the JSON key named in its annotation.
 * toPromissoryInquiryModel then passes those values by position into the model's constructor. The
 * two types share no state, and no call order is needed beyond deserializing first.
 */
package mobile.banking.rest.entity

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * Every property is nullable because a key missing from the JSON leaves its value null. Amounts
 * use BigDecimal so that decimal money values are kept exactly, with no binary floating-point
 * rounding. Each annotation name matches its property name, so renaming a property leaves the JSON
 * mapping unchanged.
 */
@StabilityInferred(parameters = 0)
data class PromissoryInquiryResponseModel(
    @JsonField("timestamp") val timestamp: Long?,
    @JsonField("clientRequestId") val clientRequestId: String?,
    @JsonField("issuerType") val issuerType: String?,
    @JsonField("issuerNN") val issuerNN: String?,
    @JsonField("issuerCellphone") val issuerCellphone: String?,
    @JsonField("issuerFullName") val issuerFullName: String?,
    @JsonField("issuerAccountNumber") val issuerAccountNumber: String?,
    @JsonField("issuerAddress") val issuerAddress: String?,
    @JsonField("issuerPostalCode") val issuerPostalCode: String?,
    @JsonField("recipientType") val recipientType: String?,
    @JsonField("recipientNN") val recipientNN: String?,
    @JsonField("recipientCellphone") val recipientCellphone: String?,
    @JsonField("recipientFullName") val recipientFullName: String?,
    @JsonField("paymentPlace") val paymentPlace: String?,
    @JsonField("amount") val amount: BigDecimal?,
    @JsonField("remainingAmount") val remainingAmount: BigDecimal?,
    @JsonField("dueDate") val dueDate: String?,
    @JsonField("description") val description: String?,
    @JsonField("creationDateTime") val creationDateTime: String?,
    @JsonField("state") val state: String?,
    @JsonField("stateDescription") val stateDescription: String?,
    @JsonField("agentName") val agentName: String?,
    @JsonField("enAgentName") val enAgentName: String?,
    @JsonField("paymentId") val paymentId: String?,
    @JsonField("tpn") val tpn: String?,
    @JsonField("transferable") val transferable: Boolean?,
    @JsonField("isEndorsed") val isEndorsed: Boolean?,
    @JsonField("isGuaranteed") val isGuaranteed: Boolean?,
    @JsonField("guarantors") val guarantors: List<GuarantorInfoModel>?,
    @JsonField("endorsements") val endorsements: List<EndorsementInfoModel>?,
    @JsonField("settlements") val settlements: List<PromissorySettlementInfoResponseModel>?
) {
    // Arguments are matched by position, so moving one changes which constructor parameter
    // receives it. The first three are passed as null. The endorsement and guarantor lists are
    // handed over as the same references. A paymentId such as "12345" becomes 12345L. A value that
    // is non-numeric or larger than a Long throws NumberFormatException out of this method.
    fun toPromissoryInquiryModel(): PromissoryInquiryModel {
        // paymentId is parsed as a Long (Long.parseLong), while every other carried value is
        // copied unchanged. A null paymentId stays null rather than being parsed.
        return PromissoryInquiryModel(
            null,
            null,
            null,
            issuerType,
            issuerNN,
            issuerCellphone,
            issuerFullName,
            issuerAccountNumber,
            issuerAddress,
            recipientType,
            recipientNN,
            recipientCellphone,
            recipientFullName,
            paymentPlace,
            amount,
            remainingAmount,
            dueDate,
            description,
            // the payment id is converted only when present
            paymentId?.let { it.toLong() },
            creationDateTime,
            state,
            stateDescription,
            transferable,
            isEndorsed,
            isGuaranteed,
            agentName,
            enAgentName,
            endorsements,
            guarantors
        )
    }
}
