/*
 * Request body for a Satna confirmation, serialized by Gson; each property goes under the JSON key
 * given by SerializedName, imported as b_2.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so callers set only what they need, and Gson by default leaves
 * null fields out of the JSON.
 */
data class SatnaConfirmRequestApiEntity(
    @field:b_2("sourceDepositNumber")
    val sourceDepositNumber: String? = null,
    @field:b_2("belneLix")
    val belneLix: String? = null,
    @field:b_2("amount")
    val amount: Long? = null,
    @field:b_2("destFirstName")
    val destFirstName: String? = null,
    @field:b_2("destLastName")
    val destLastName: String? = null,
    @field:b_2("currencyIsoCode")
    val currencyIsoCode: String? = null,
    @field:b_2("instructionId")
    val instructionId: String? = null,
    @field:b_2("comment")
    val comment: String? = null,
    @field:b_2("otp")
    val otp: String? = null,
    @field:b_2("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null,
    @field:b_2("commissionDepositNumber")
    val commissionDepositNumber: String? = null,
    @field:b_2("transferId")
    val transferId: String? =null
) {

}
