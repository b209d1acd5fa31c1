package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Written from its caller (PayaAdvancedSearchResponseMapper): the Paya advanced search answer, with the fields of
 * the domain response it maps to (the timestamp in milliseconds, as the Paya inquiry answer sends it); JSON names
 * are the property names.
 */
data class PayaAdvancedSearchResponseApiEntity(
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("clientRequestId") var clientRequestId: String? = null,
    @SerializedName("payaAdvancedSearchResults") var payaAdvancedSearchResults: ArrayList<PayaAdvancedSearchResults>? = null,
)
