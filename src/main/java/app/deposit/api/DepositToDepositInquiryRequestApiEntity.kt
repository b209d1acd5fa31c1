/*
 * Gson request body for a deposit-to-deposit inquiry, giving source deposit, cydeRexNumber, amount
 * and currency.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * currencyIsoCode is an Int here, while the transfer requests send it as a String.
 */
data class DepositToDepositInquiryRequestApiEntity(

    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField("cydeRexNumber")
    val cydeRexNumber: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("currencyIsoCode")
    val currencyIsoCode: Int? = null
)
