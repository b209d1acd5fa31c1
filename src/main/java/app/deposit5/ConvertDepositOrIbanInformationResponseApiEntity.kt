package app.deposit5

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Gson reply to the deposit-or-IBAN lookup, giving account number, IBAN, title, owner names and
 * every linked card number; missing keys stay null.
 */
data class ConvertDepositOrIbanInformationResponseApiEntity (
    @JsonField("timestamp")       val timestamp      : Long?        = null,
    @JsonField("clientRequestId") val clientRequestId: String?        = null,
    @JsonField("accountNumber")   val accountNumber  : String?        = null,
    @JsonField("iban")            val iban           : String?        = null,
    @JsonField("accountTitle")    val accountTitle   : String?        = null,
    @JsonField("names")           val names          : List<String>? = null,
    @JsonField("cardNumbers")     val cardNumbers    : List<String>? = null,
) {
    /**
     * The log labels differ from the field names: accountNumber prints as depositNumber, iban as
     * ibanNumber, accountTitle as depositTitle.
     */
    override fun toString(): String = "ConvertDepositOrIbanInformationResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, depositNumber=$accountNumber, ibanNumber=$iban, depositTitle=$accountTitle, depositNames=$names, cardNumbers=$cardNumbers)"
}
