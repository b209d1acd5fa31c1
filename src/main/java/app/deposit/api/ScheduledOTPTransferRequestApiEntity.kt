package app.deposit.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * These keys are sourceDeposit and cydeRex, unlike the DepositNumber keys in the other
 * requests.
 */
data class ScheduledOTPTransferRequestApiEntity(
    @field:b_2("transferId")
    val transferId: String? = null,
    @field:b_2("sourceDeposit")
    val sourceDeposit: String? = null,
    @field:b_2("cydeRex")
    val cydeRex: String? = null,
    @field:b_2("amount")
    val amount: Long? = null
)
