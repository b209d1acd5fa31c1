/*
 * Carries a transfer request body that Gson writes as JSON, with each property under its JsonField
 * key, such as destIBAN.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

data class PolOTPTransferRequestApiEntity(
    @JsonField("amount")
    val amount: Long? = null,
    @JsonField("destIBAN")
    val destIBAN: String? = null,
    @JsonField("sourceDeposit")
    val sourceDeposit: String? = null,
    @JsonField("transferId")
    val transferId: String? = null
)
