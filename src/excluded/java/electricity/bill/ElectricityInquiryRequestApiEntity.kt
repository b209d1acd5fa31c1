package electricity.bill

import d5.JsonField

/**
 * Request body for an electricity bill inquiry; billId defaults to null when not set.
 */
data class ElectricityInquiryRequestApiEntity(
    @JsonField("billId")
    val billId: String? = null,
)
