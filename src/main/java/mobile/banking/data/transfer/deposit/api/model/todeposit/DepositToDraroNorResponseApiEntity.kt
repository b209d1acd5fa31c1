/*
 * Gson reads a response into this holder, binding each field to the JSON key of the same name and
 * leaving it null when that key is absent. The amount is a BigDecimal, so decimal values keep
 * exact precision, while transactionDate stays an unparsed string.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DepositToDraroNorResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("id")
    var id: Long? = null,
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("cydeRexNumber")
    var cydeRexNumber: String? = null,
    @SerializedName("cydeRexOwnerName")
    var cydeRexOwnerName: String? = null,
    @SerializedName("transactionDate")
    var transactionDate: String? = null,
    @SerializedName("amount")
    var amount: BigDecimal? = null,
    @SerializedName("uiReferenceNumber")
    var uiReferenceNumber: String? = null
)
