/*
 * Gson-mapped electricity bill inquiry response. Every field is nullable with a null default, so
 * any key missing from the JSON stays null.
 */
package electricity.bill

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Debt amounts are Long values, while dates stay as raw strings. A null needSecondFactor is
 * different from false.
 */
data class ElectricityInquiryResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("billIdentifier")
    val billIdentifier: String? = null,
    @JsonField("lastReadDate")
    val lastReadDate: String? = null,
    @JsonField("otherAccountDebt")
    val otherAccountDebt: Long? = null,
    @JsonField("paymentDeadLine")
    val paymentDeadLine: String? = null,
    @JsonField("paymentIdentifier")
    val paymentIdentifier: String? = null,
    @JsonField("totalBillDebt")
    val totalBillDebt: Long? = null,
    @JsonField("totalRegisterDebt")
    val totalRegisterDebt: Long? = null,
    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,
)
