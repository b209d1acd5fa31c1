/*
 * Gson request body carrying optional bill and payment identifiers under matching JSON keys.
 */
package bill.inquiry.entity

import com.google.gson.annotations.SerializedName as b

data class InquiryBillByIdRequestApiEntity(
    @b("billId")
    val billId: String? = null,

    @b("paymentId")
    val paymentId: String? = null,

)
