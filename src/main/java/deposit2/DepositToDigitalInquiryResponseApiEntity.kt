/*
 * Gson-mapped inquiry response. Every field defaults to null, except accountInfo, which defaults
 * to an AccountInfo built by its no-argument constructor.
 */
package deposit2

import com.google.gson.annotations.SerializedName as JsonField

data class DepositToDigitalInquiryResponseApiEntity(
    @field:JsonField("timestamp")
    val timestamp: Long? = null,

    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null,

    @field:JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,

    @field:JsonField("accountInfo")
    val accountInfo: AccountInfo? = AccountInfo(),

    @field:JsonField("transferId")
    val transferId: String? = null
)
