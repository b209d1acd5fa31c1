/*
 * Holds the request body for a deposit-to-digital inquiry, which Gson writes out under each
 * SerializedName key.
 */
package mobile.banking.data.transfer.deposit.api.model.todigital

import com.google.gson.annotations.SerializedName

/**
 * The amount is a Long, so it is a whole number, and currencyIsoCode is an Int holding a numeric
 * code. Any property left null is not written, since Gson omits nulls by default.
 */
data class DepositToDigitalInquiryRequestApiEntity(

    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("destinationMobileNumber")
    var destinationMobileNumber: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("currencyIsoCode")
    var currencyIsoCode: Int? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null

)
