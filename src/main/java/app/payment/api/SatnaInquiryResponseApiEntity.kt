package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * needSecondFactor is a Boolean?, so a missing value reads as null, not false. Callers must choose
 * how to treat null.
 */
data class SatnaInquiryResponseApiEntity(

    // زمان پاسخ
    @field:JsonField("timestamp") val timestamp: Long? = null,
    // شناسه درخواست مشتری
    @field:JsonField("clientRequestId") val clientRequestId: String? = null,
    // آیا رمز پویا لازم است؟
    @field:JsonField("needSecondFactor") val needSecondFactor: Boolean? = null,
    // نام دارندگان حساب
    @field:JsonField("destinationNames") val destinationNames: ArrayList<DestinationNames>? = null,
    // شناسه انتقال
    @field:JsonField("transferId") val transferId: String? = null,
    // وضعیت حساب
    @field:JsonField("accountStatusName") val accountStatusName: String? = null,
    // دلایل انتقال
    @field:JsonField("centralBankTransferDetails") val centralBankTransferDetails: List<TaldeTroReasonApiEntity>? = null,
) {
    // The last property is printed under the label "reasons"
    override fun toString(): String = buildString {
        // This override replaces the generated toString. Any new constructor property must be
        // appended here by hand, or it will not be printed.
        append("SatnaInquiryResponseApiEntity(")
        append("timestamp=")
        append(timestamp)
        append(", clientRequestId=")
        append(clientRequestId)
        append(", needSecondFactor=")
        append(needSecondFactor)
        append(", destinationNames=")
        append(destinationNames)
        append(", transferId=")
        append(transferId)
        append(", accountStatusName=")
        append(accountStatusName)
        append(", reasons=")
        append(centralBankTransferDetails)
        append(")")
    }
}
