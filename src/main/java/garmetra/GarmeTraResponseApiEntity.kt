/*
 * A Gson-mapped inquiry response whose podInvoiceBills list, like every other field here, may be
 * null.
 */
package garmetra

import com.google.gson.annotations.SerializedName as JsonField

data class GarmeTraResponseApiEntity(
    @JsonField("timestamp") var timestamp: Long?,
    @JsonField("clientRequestId") var clientRequestId: String?,
    @JsonField("podInvoiceBills") var podInvoiceBills: ArrayList<PodInvoiceBillApiItem>?
)
