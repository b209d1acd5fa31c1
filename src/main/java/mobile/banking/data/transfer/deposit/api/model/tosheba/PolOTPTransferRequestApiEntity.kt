package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Request entity for the POL OTP transfer operation.
 *
 * @property amount The transfer amount.
 * @property destIBAN The destination IBAN.
 * @property sourceDeposit The source deposit number.
 * @property transferId Transfer identifier.
 */
data class PolOTPTransferRequestApiEntity(

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("destIBAN")
    var destIBAN: String? = null,

    @SerializedName("sourceDeposit")
    var sourceDeposit: String? = null,

    @SerializedName("transferId")
    var transferId: String? = null
)
