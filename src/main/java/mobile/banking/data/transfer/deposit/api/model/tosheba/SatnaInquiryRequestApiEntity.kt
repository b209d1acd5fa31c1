/*
 * Inquiry request body that Gson maps to JSON using each annotated key.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Nullable vars defaulting to null let callers build it empty, then set fields.
 */
data class SatnaInquiryRequestApiEntity(

    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,

    @SerializedName("belneLixNumber")
    var belneLixNumber: String? = null,

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("currencyIsoCode")
    var currencyIsoCode: Int? = null,

    @SerializedName("paymentId")
    var paymentId: String? = null,

    )
