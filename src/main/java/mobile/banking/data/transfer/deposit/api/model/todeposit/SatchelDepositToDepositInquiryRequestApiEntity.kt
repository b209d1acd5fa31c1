/*
 * Gson-mapped request body for a deposit-to-deposit inquiry, with each JSON key given by
 * @SerializedName. It carries the source deposit, the cydeRexNumber, the amount and a numeric
 * currency ISO code.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so an instance can be built empty and
 * filled in later.
 */
data class SatchelDepositToDepositInquiryRequestApiEntity(
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("cydeRexNumber")
    var cydeRexNumber: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("currencyIsoCode")
    var currencyIsoCode: Int? = null
)
