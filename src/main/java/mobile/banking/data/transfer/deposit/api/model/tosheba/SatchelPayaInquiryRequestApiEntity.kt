/*
 * Carries the body of a Paya inquiry request; Gson writes each property under its SerializedName
 * key.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * The amount is a Long paired with a currencyIsoCode, and every property may be left null.
 */
data class SatchelPayaInquiryRequestApiEntity(
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("belneLixNumber")
    var belneLixNumber: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("currencyIsoCode")
    var currencyIsoCode: String? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null

)
