package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Written from its callers (PayaAdvancedSearchResultListMapper, PayaAdvancedSearchResultMapper): one Paya transfer
 * of the advanced search answer ("transfer/paya/advanced-search"), with the fields of the domain result it maps to;
 * JSON names are the property names.
 */
data class PayaAdvancedSearchResults(
    @SerializedName("destBank") var destBank: String? = null,
    @SerializedName("destBankName") var destBankName: String? = null,
    @SerializedName("referenceNumber") var referenceNumber: String? = null,
    @SerializedName("execDate") var execDate: String? = null,
    @SerializedName("issueDate") var issueDate: String? = null,
    @SerializedName("amount") var amount: Long? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("statusName") var statusName: String? = null,
    @SerializedName("destSheba") var destSheba: String? = null,
    @SerializedName("execDateGregorian") var execDateGregorian: String? = null,
    @SerializedName("issueDateGregorian") var issueDateGregorian: String? = null,
)
