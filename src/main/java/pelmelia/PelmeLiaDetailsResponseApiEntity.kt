/*
 * Gson-mapped response with a reminder item plus a nullable timestamp, client request id and list
 * of times, all held as mutable properties.
 */
package pelmelia

import com.google.gson.annotations.SerializedName
import cheque.reminder.PelmeLiaResponseApiItem
import cheque.reminder.PelmeLiaTimeResponseApiItem

data class PelmeLiaDetailsResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long?,

    @SerializedName("clientRequestId")
    var clientRequestId: String?,

    @SerializedName("reminder")
    var reminder: PelmeLiaResponseApiItem,

    @SerializedName("times")
    var times: List<PelmeLiaTimeResponseApiItem>?
)
