package app.bill2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Bill Generator Request API Entity
 */
data class BillGeneratorRequestApiEntity(
    @field:JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,
    @field:JsonField("cydeRexNumber")
    val cydeRexNumber: String? = null,
    @field:JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,
    @field:JsonField("amount")
    val amount: Long? = null,
    @field:JsonField("billNumberGeneratorKeyValues")
    val billNumberGeneratorKeyValues: List<BillNumberGeneratorKeyValuesApiEntity>? = null
)
