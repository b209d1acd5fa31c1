/*
 * Inquiry outcome: the destination depositName, whether a second factor is needed, and a
 * transferId.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as JsonField

data class InquiryResult(

    @JsonField("depositName")
    val depositName: String? = null,

    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null,

    @JsonField("transferId")
    val transferId: String? = null
)
