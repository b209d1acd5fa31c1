/*
 * Holds the inquiry response, which Gson fills from JSON. The caller reads needSecondFactor and
 * transferId from it before the transfer is confirmed.
 */
package mobile.banking.data.transfer.deposit.api.model.todigital

import com.google.gson.annotations.SerializedName
import deposit2.AccountInfo

/**
 * Unlike the other properties, accountInfo defaults to a new AccountInfo rather than null. It
 * stays non-null when the key is absent, but an explicit JSON null still replaces it.
 */
data class DepositToDigitalInquiryResponseApiEntity(

    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("needSecondFactor")
    var needSecondFactor: Boolean? = null,
    @SerializedName("accountInfo")
    var accountInfo: AccountInfo? = AccountInfo(),
    @SerializedName("transferId")
    var transferId: String? = null

)
