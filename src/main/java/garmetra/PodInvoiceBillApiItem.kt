/*
 * One bill in the inquiry response list, mapped by Gson with all five fields mutable and nullable.
 */
package garmetra

import com.google.gson.annotations.SerializedName as JsonField

data class PodInvoiceBillApiItem(
    @JsonField("amount") var amount: Long?,
    @JsonField("billId") var billId: String?,
    @JsonField("payId") var payId: String?,
    @JsonField("date") var date: String?,
    @JsonField("info") var info: String?
)
