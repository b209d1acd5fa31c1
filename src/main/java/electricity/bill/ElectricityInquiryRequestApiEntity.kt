/*
 * Gson request body that carries the bill identifier for an electricity bill inquiry.
 */
package electricity.bill

import com.google.gson.annotations.SerializedName as JsonField

data class ElectricityInquiryRequestApiEntity(
    @JsonField("billId")
    val billId: String? = null,
)
