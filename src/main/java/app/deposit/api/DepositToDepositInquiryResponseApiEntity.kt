/*
 * Gson response to a deposit-to-deposit inquiry, nesting an InquiryResult and a list of
 * TaldeTroReasonApiEntity.
 */
package app.deposit.api

import app.payment.api.TaldeTroReasonApiEntity
import com.google.gson.annotations.SerializedName as JsonField

/**
 * The property reasons is read from the JSON key centralBankTransferDetails.
 */
data class DepositToDepositInquiryResponseApiEntity(

    @JsonField("timestamp")
    val timestamp: Long? = null,

    @JsonField("clientRequestId")
    val clientRequestId: String? = null,

    @JsonField("inquiryResult")
    val inquiryResult: InquiryResult? = null,

    @JsonField("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity>? = null
)
