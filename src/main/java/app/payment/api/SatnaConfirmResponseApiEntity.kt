/*
 * Response body of the Satna confirmation, filled by Gson from keys matched through the b_2 alias
 * of SerializedName.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as b_2
import java.math.BigDecimal

/**
 * Since every parameter has a default, Kotlin emits a no-argument constructor Gson can use, so a
 * missing key leaves its property null; amount is a BigDecimal here, not a Long as in the request.
 */
data class SatnaConfirmResponseApiEntity(
    @field:b_2("timestamp")
    val timestamp: Long? = null,
    @field:b_2("clientRequestId")
    val clientRequestId: String? = null,
    @field:b_2("date")
    val date: String? = null,
    @field:b_2("itemNumber")
    val itemNumber: Long? = null,
    @field:b_2("userAccessId")
    val userAccessId: Long? = null,
    @field:b_2("uiReferenceNumber")
    val uiReferenceNumber: String? = null,
    @field:b_2("srcDeposit")
    val srcDeposit: String? = null,
    @field:b_2("belneLix")
    val belneLix: String? = null,
    @field:b_2("beneficiaryName")
    val beneficiaryName: String? = null,
    @field:b_2("destinationBankName")
    val destinationBankName: String? = null,
    @field:b_2("amount")
    val amount: BigDecimal? = null,
    @field:b_2("comment")
    val comment: String? = null,
    @field:b_2("note")
    val note: String? = null,
    @field:b_2("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null
) {

}
