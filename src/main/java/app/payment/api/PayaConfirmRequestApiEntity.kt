package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * All fields default to null, so named arguments set only what a given confirm call needs.
 * currencyIsoCode is a String here, unlike the Int in SatnaInquiryRequestApiEntity, so values must
 * be converted between them.
 */
data class PayaConfirmRequestApiEntity(

    // توضیحات
    @field:JsonField("comment") val comment: String? = null,

    // به عنوان مثال
    // 111111111111111
    @field:JsonField("sourceDepositNumber") val sourceDepositNumber: String? = null,

    // شماره شبا
    // IR‎999999999999999999999999
    @field:JsonField("belneLix") val belneLix: String? = null,

    // مبلغ
    // 111111
    @field:JsonField("amount") val amount: Long? = null,

    // نام صاحب حساب
    @field:JsonField("destFirstName") val destFirstName: String? = null,

    // نام خانوادگی صاحب حساب
    @field:JsonField("destLastName") val destLastName: String? = null,

    // توضیحات صاحب حساب مبدا
    @field:JsonField("srcComment") val srcComment: String? = null,

    // توضیحات صاحب حساب مقصد
    @field:JsonField("destComment") val destComment: String? = null,

    // شماره ISO ارز (پول رایج مورد نظر در این انتقال)
    @field:JsonField("currencyIsoCode") val currencyIsoCode: String? = null,

    @field:JsonField("paymentId") val paymentId: String? = null,

    @field:JsonField("otp") val otp: String? = null,

    @field:JsonField("centralBankTransferDetailType") val centralBankTransferDetailType: String? = null,

    @field:JsonField("commissionDepositNumber") val commissionDepositNumber: String? = null,

    @field:JsonField("transactionId") val transactionId: String? = null,

    @field:JsonField("transferId") val transferId: String? = null,
)
