/*
 * Gson response model with a timestamp, request id, company name, amount and second-factor flag;
 * every field is nullable, so absent keys stay null.
 */
package bill.inquiry.entity

import com.google.gson.annotations.SerializedName as b

data class InquiryBillByIdResponseApiEntity(
    @b("timestamp")
    val timestamp: Long? = null,

    @b("clientRequestId")
    val clientRequestId: String? = null,

    @b("companyName")
    val companyName: String? = null,

    @b("needSecondFactor")
    val needSecondFactor: Boolean? = null,

    @b("amount")
    val amount: Long? = null
)
