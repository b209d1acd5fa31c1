/*
 * Gson-mapped request body for a transfer, with ids, source, destination, amount and type; every
 * field is nullable and defaults to null.
 */
package api.otp

import com.google.gson.annotations.SerializedName as JsonField

data class OTPTransferRequestApiEntity(
    @JsonField("transferId") val transferId: String? = null,
    @JsonField("source") val source: String? = null,
    @JsonField("destination") val destination: String? = null,
    @JsonField("amount") val amount: Long? = null,
    @JsonField("trxType") val trxType: Int? = null
)
