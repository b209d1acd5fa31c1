package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField
import java.math.BigDecimal

/**
 * transferAmount is a BigDecimal, and BigDecimal.equals counts scale, so 12345 and 12345.00
 * differ. The generated equals inherits this. Compare amounts with compareTo instead.
 */
data class PayaConfirmResponseApiEntity(
    @field:JsonField("timestamp") val timestamp: Long? = null,
    @field:JsonField("clientRequestId") val clientRequestId: String? = null,
    @field:JsonField("date") val date: String? = null,
    // شماره مرجع
    @field:JsonField("uiReferenceNumber") val uiReferenceNumber: String? = null,
    // شماره سپرده مبدا
    // 1234567890123456
    @field:JsonField("sourceDepositNumber") val sourceDepositNumber: String? = null,
    // شماره شبا مقصد
    // IR555555555555555555555555
    @field:JsonField("belneLix") val belneLix: String? = null,
    // مبلغ انتقال
    // 12345
    @field:JsonField("transferAmount") val transferAmount: BigDecimal? = null,
    // نام بانک مقصد
    @field:JsonField("destinationBankName") val destinationBankName: String? = null,
    // نام و نام خانوادگی انتقال دهنده
    @field:JsonField("remitterName") val remitterName: String? = null,
    // نام و نام خانوادگی دریافت کننده
    @field:JsonField("beneficiaryName") val beneficiaryName: String? = null,
    // دلایل انتقال
    // «انتقال پایا به مقصد سپرده»
    @field:JsonField("purpose") val purpose: String? = null,
    // شناسه پرداخت
    // paymentId12345
    @field:JsonField("paymentId") val paymentId: String? = null,
    @field:JsonField("centralBankTransferDetailType") val centralBankTransferDetailType: String? = null,
)
