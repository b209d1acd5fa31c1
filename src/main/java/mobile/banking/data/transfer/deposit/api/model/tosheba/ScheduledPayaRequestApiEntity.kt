/*
 * Holds the JSON request body for a scheduled transfer to a Sheba number as a Gson-mapped data
 * class. Every property is a nullable var that defaults to null, so callers can create an empty
 * instance and set the fields they need in any order. It has no behaviour of its own beyond the
 * data class equals, hashCode and copy.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

data class ScheduledPayaRequestApiEntity(
    @SerializedName("transferId") var transferId: String? = null,
    @SerializedName("sourceDeposit") var sourceDeposit: String? = null,
    @SerializedName("destinationShebaNumber") var destinationShebaNumber: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("centralBankTransferDetailType") var centralBankTransferDetailType: String? = null,
    @SerializedName("sourceComment") var sourceComment: String? = null,
    @SerializedName("destinationComment") var destinationComment: String? = null,
    @SerializedName("comment") var comment: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("maxRetryIfFailed") var maxRetryIfFailed: Int? = null,
    @SerializedName("otp") var otp: String? = null,
    @SerializedName("startDate") var startDate: String? = null,
    @SerializedName("period") var period: Int? = null,
    @SerializedName("periodType") var periodType: String? = null,
    @SerializedName("count") var count: Int? = null,
    @SerializedName("destinationFirstName") var destinationFirstName: String? = null,
    @SerializedName("destinationLastName") var destinationLastName: String? = null,
    @SerializedName("signedCustomers") var signedCustomers: ArrayList<String>? = null,
    @SerializedName("destBank") var destBank: String? = null,
    @SerializedName("commissionDepositNumber") var commissionDepositNumber: String? = null,
    @SerializedName("scheduledTransferAllAmount") var scheduledTransferAllAmount: Boolean? = null
)
