/*
 * Gson reply that turns a card number into its account number and IBAN, with the account title and
 * owner names.
 */
package app.deposit5

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Unlike the deposit-or-IBAN reply, this one holds a single cardNumber string rather than a list.
 */
data class ConvertCardToDepositOrIbanResponseApiEntity (
    @JsonField("timestamp")       val timestamp      : Long?        = null,
    @JsonField("clientRequestId") val clientRequestId: String?        = null,
    @JsonField("accountNumber")   val accountNumber  : String?        = null,
    @JsonField("iban")            val iban           : String?        = null,
    @JsonField("accountTitle")    val accountTitle   : String?        = null,
    @JsonField("names")           val names          : List<String>?  = null,
    @JsonField("cardNumber")      val cardNumber     : String?        = null,
) {
    /**
     * The log text labels accountNumber as depositNumber, iban as ibanNumber, accountTitle as
     * depositTitle and names as depositNames.
     */
    override fun toString(): String = "ConvertCardToDepositOrIbanResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, depositNumber=$accountNumber, ibanNumber=$iban, depositTitle=$accountTitle, depositNames=$names, cardNumber=$cardNumber)"
}
