/*
 * Gson request body for a deposit-to-deposit inquiry; b_2 aliases SerializedName and every JSON
 * key matches its property name.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as b_2

data class SatchelDepositToDepositInquiryRequestApiEntity(
    @field:b_2("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @field:b_2("cydeRexNumber")
    val cydeRexNumber: String? = null,

    @field:b_2("amount")
    val amount: Long? = null,

    @field:b_2("currencyIsoCode")
    val currencyIsoCode: Int? = null
)
