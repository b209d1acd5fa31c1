/*
 * Request body that Gson writes to JSON under the keys shown, carrying source deposit,
 * belneLixNumber, amount, currency code and payment id.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * amount is a whole Long, and Gson's default settings omit null fields from the output.
 */
data class PayaInquiryRequestApiEntity(
    @SerializedName("sourceDepositNumber") var sourceDepositNumber: String? = null,
    @SerializedName("belneLixNumber") var belneLixNumber: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("currencyIsoCode") var currencyIsoCode: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
)
