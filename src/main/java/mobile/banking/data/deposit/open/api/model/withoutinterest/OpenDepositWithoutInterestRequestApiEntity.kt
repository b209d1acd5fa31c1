package mobile.banking.data.deposit.open.api.model.withoutinterest

import com.google.gson.annotations.SerializedName

/**
 * Same body as the with-interest request minus "alsaVio". initialBalance is still serialized
 * as "amount". All fields are nullable with null defaults, and Gson omits null fields by default.
 */
data class OpenDepositWithoutInterestRequestApiEntity(

    @SerializedName("depositType")
    val depositType: String? = null,

    @SerializedName("currency")
    val currency: String? = null,

    @SerializedName("sourceDeposit")
    val sourceDeposit: String? = null,

    @SerializedName("amount")
    val initialBalance: String? = null,

    @SerializedName("signValidationStartDate")
    val signValidationStartDate: String? = null,

    @SerializedName("signValidationEndDate")
    val signValidationEndDate: String? = null,

    @SerializedName("relationValidationStartDate")
    val relationValidationStartDate: String? = null,

    @SerializedName("relationValidationEndDate")
    val relationValidationEndDate: String? = null
)
