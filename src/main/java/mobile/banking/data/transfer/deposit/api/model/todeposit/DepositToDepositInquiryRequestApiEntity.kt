package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * Api request DTO for the inquiry-based deposit-to-deposit transfer flow.
 */
data class DepositToDepositInquiryRequestApiEntity(
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("cydeRexNumber")
    var cydeRexNumber: String? = null,
    @SerializedName("amount")
    var amount: Long? = null,
    @SerializedName("currencyIsoCode")
    var currencyIsoCode: Int? = null,
)
