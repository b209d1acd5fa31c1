package mobile.banking.data.deposit.open.api.model.withinterest

import com.google.gson.annotations.SerializedName

/**
 * Gson request body for opening a deposit that pays interest. Kotlin property names differ from
 * JSON keys: initialBalance is sent as "amount", alsaVioForInterest as "alsaVio". Every
 * field defaults to null, so any unset value is left out of the JSON, since Gson skips nulls
 * unless configured otherwise.
 */
data class OpenDepositWithInterestRequestApiEntity(

    @SerializedName("depositType")
    val depositType: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("sourceDeposit")
    val sourceDeposit: String? = null,

    @SerializedName("amount")
    val initialBalance: String? = null,

    @SerializedName("alsaVio")
    val alsaVioForInterest: String? = null,

    @SerializedName("signValidationStartDate")
    val signValidationStartDate: String? = null,

    @SerializedName("signValidationEndDate")
    val signValidationEndDate: String? = null,

    @SerializedName("relationValidationStartDate")
    val relationValidationStartDate: String? = null,

    @SerializedName("relationValidationEndDate")
    val relationValidationEndDate: String? = null
)
