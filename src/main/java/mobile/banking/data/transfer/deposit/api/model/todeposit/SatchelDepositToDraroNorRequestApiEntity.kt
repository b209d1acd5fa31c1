/*
 * Holds the request fields for a transfer from a source deposit. Gson maps each property to the
 * JSON key in its SerializedName annotation.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers set only the fields they need. Under
 * Gson's default settings, null properties are left out of the JSON. The wire keys come from the
 * annotations, so renaming a property keeps the format, but editing an annotation changes it.
 */
data class SatchelDepositToDraroNorRequestApiEntity(
    @SerializedName("expiredDate") var expiredDate: String? = null,
    @SerializedName("sourceDepositNumber") var sourceDepositNumber: String? = null,
    @SerializedName("cydeRexNumber") var cydeRexNumber: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("currencyIsoCode") var currencyIsoCode: String? = null,
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("transferId") var transferId: String? = null,
    @SerializedName("sourceComment") var sourceComment: String? = null,
    @SerializedName("destinationComment") var destinationComment: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("description") var description: String? = null,
    @SerializedName("signSatchel") var signSatchel: Boolean? = null
)
