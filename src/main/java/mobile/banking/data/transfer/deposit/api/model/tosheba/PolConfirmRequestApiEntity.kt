/*
 * Gson turns this mutable holder into the JSON body of a transfer confirmation request, using the
 * annotated names as keys.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are nullable and default to null. With Gson's default settings, null fields are
 * left out when serializing, so any value not set, such as otp or paymentId, is absent from the
 * body.
 */
data class PolConfirmRequestApiEntity(
    @SerializedName("sourceDeposit")
    var sourceDeposit: String? = null,
    @SerializedName("destIBAN")
    var destIBAN: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("creditorFullName")
    var creditorFullName: String? = null,
    @SerializedName("purposeCode")
    var purposeCode: String? = null,
    @SerializedName("withOutInquiry")
    var withOutInquiry: Boolean? = null,
    @SerializedName("transferId")
    var transferId: String? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null,
    @SerializedName("otp")
    var otp: String? = null
)
