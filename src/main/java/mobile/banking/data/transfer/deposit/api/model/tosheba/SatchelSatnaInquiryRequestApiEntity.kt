/*
 * Gson request body for a satchel Satna inquiry, naming the source deposit, the destination and
 * the amount to send.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * The amount is a plain Long read in the given currencyIsoCode. All fields default to null.
 */
data class SatchelSatnaInquiryRequestApiEntity (
    @SerializedName("sourceDepositNumber"   ) var sourceDepositNumber   : String? = null,
    @SerializedName("belneLixNumber" ) var belneLixNumber : String? = null,
    @SerializedName("amount"                ) var amount                : Long? = null,
    @SerializedName("currencyIsoCode"       ) var currencyIsoCode       : String? = null,
    @SerializedName("paymentId"             ) var paymentId             : String? = null
)
