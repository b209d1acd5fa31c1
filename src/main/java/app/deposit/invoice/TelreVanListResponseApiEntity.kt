/*
 * Gson-mapped response holding a timestamp, a client request id and the invoice items, each null
 * when missing.
 */
package app.deposit.invoice

import com.google.gson.annotations.SerializedName as JsonField

data class TelreVanListResponseApiEntity(
    @field:JsonField("timestamp") val timestamp: Long? = null,
    @field:JsonField("clientRequestId") val clientRequestId: String? = null,
    @field:JsonField("invoiceList") val invoiceList: List<TelreVanItemApiEntity>? = null,
)
