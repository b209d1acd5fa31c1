/*
 * Gson fills this holder from the JSON confirmation reply by the annotated keys.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null if its key is missing, and date is kept as a raw string.
 */
data class PolConfirmResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("referenceNumber")
    var referenceNumber: String? = null,
    @SerializedName("date")
    var date: String? = null
)
