/*
 * Wraps offline report rows, which Gson reads from the JSON key result.
 */
package mobile.banking.rest.entity

import com.google.gson.annotations.SerializedName as JsonField

data class ReportOfflineDigitalChequeBookResponseEntity(
    @JsonField("result")
    val reportList: List<ReportOfflineDigitalChequeBook>? = null
)
