/*
 * Holds one page of parsed PelmeLiaResponseApiItem results together with the page size, page
 * number and total that the server reports.
 */
package cheque.reminder.api

import cheque.reminder.PelmeLiaResponseApiItem
import com.google.gson.annotations.SerializedName

data class PelmeLiaListResultApiEntity(
    @SerializedName("results")
    var results: List<PelmeLiaResponseApiItem>,

    @SerializedName("pageSize")
    var pageSize: Int? = null,

    @SerializedName("pageNumber")
    var pageNumber: Int? = null,

    @SerializedName("total")
    var total: Int? = null,
)
