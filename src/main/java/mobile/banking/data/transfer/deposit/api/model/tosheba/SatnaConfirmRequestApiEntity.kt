/*
 * Holds the body of a confirm request: the source deposit, belneLix, amount, destination first and
 * last names, currency, comment, OTP and identifiers such as transferId and instructionId.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Each property is a nullable var with a null default, so the object can be built empty and filled
 * in field by field. Each SerializedName key matches its property name, and amount is a whole
 * Long.
 */
data class SatnaConfirmRequestApiEntity(
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,

    @SerializedName("belneLix")
    var belneLix: String? = null,

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("destFirstName")
    var destFirstName: String? = null,

    @SerializedName("destLastName")
    var destLastName: String? = null,

    @SerializedName("currencyIsoCode")
    var currencyIsoCode: String? = null,

    @SerializedName("instructionId")
    var instructionId: String? = null,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("otp")
    var otp: String? = null,

    @SerializedName("centralBankTransferDetailType")
    var centralBankTransferDetailType: String? = null,

    @SerializedName("commissionDepositNumber")
    var commissionDepositNumber: String? = null,

    @SerializedName("transferId")
    var transferId: String? = null
)
