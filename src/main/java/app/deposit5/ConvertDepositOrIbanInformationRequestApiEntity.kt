/*
 * Gson request body asking for details of an account, given either its deposit number or its IBAN.
 */
package app.deposit5

import com.google.gson.annotations.SerializedName as JsonField

data class ConvertDepositOrIbanInformationRequestApiEntity (
    @JsonField("depositNumber") val depositNumber: String? = null,
    @JsonField("ibanNumber")    val ibanNumber   : String? = null,
) {
    override fun toString(): String = "ConvertDepositOrIbanInformationRequestApiEntity(depositNumber=$depositNumber, ibanNumber=$ibanNumber)"
}
