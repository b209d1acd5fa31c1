package app.deposit3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Property names differ from wire keys in places: initialBalance goes out as "amount" and
 * alsaVioForInterest as "alsaVio", so renaming a property never changes the JSON, only the
 * b_2 argument does.
 */
data class OpenDepositWithInterestRequestApiEntity(
    @field:b_2("depositType")
    private val depositType: String? = null,
    @field:b_2("currency")
    private val currency: String? = null,
    @field:b_2("sourceDeposit")
    private val sourceDeposit: String? = null,
    @field:b_2("amount")
    private val initialBalance: String? = null,
    @field:b_2("alsaVio")
    private val alsaVioForInterest: String? = null,
    @field:b_2("signValidationStartDate")
    private val signValidationStartDate: String? = null,
    @field:b_2("signValidationEndDate")
    private val signValidationEndDate: String? = null,
    @field:b_2("relationValidationStartDate")
    private val relationValidationStartDate: String? = null,
    @field:b_2("relationValidationEndDate")
    private val relationValidationEndDate: String? = null,
    @field:b_2("branchId")
    private val branchId: Long? = null
)
