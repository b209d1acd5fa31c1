/*
 * Gson fills this from the nested inquiryResult object; needSecondFactor is a nullable Boolean, so
 * a missing key gives null rather than false.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

data class InquiryResult(
    @SerializedName("depositName")
    var depositName: String? = null,
    @SerializedName("needSecondFactor")
    var needSecondFactor: Boolean? = null,
    @SerializedName("transferId")
    var transferId: String? = null
)
