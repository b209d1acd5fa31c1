/*
 * Holds a wallet charge response read from JSON, with trace and reference identifiers alongside
 * the charged amount and wage.
 */
package bank.api.entity

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Both amount and wageAmount use BigDecimal, which keeps decimal values exact.
 */
data class WalletChargeResponseApiEntity(
    @SerializedName("timestamp")
    val timestamp: Long? = null,
    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,
    @SerializedName("traceCode")
    val traceCode: String? = null,
    @SerializedName("amount")
    val amount: BigDecimal? = null,
    @SerializedName("referenceNo")
    val referenceNo: String? = null,
    @SerializedName("wageAmount")
    val wageAmount: BigDecimal? = null,
)
