/*
 * Holds one Gson-mapped response item, where the JSON key timestamp fills the property time and
 * absent keys stay null.
 */
package cheque.reminder

import com.google.gson.annotations.SerializedName as JsonField

data class PelmeLiaTimeResponseApiItem(

    @JsonField("id")
    val id: Long? = null,

    @JsonField("scheduleId")
    val scheduleId: Long? = null,

    @JsonField("timestamp")
    val time: String? = null,

    @JsonField("status")
    val status: Int? = null
)
