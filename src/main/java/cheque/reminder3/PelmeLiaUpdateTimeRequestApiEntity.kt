/*
 * Defines a Gson request body where every field defaults to null.
 */
package cheque.reminder3

import com.google.gson.annotations.SerializedName as b_2

/**
 * The time property is written under the JSON name "timestamp".
 */
data class PelmeLiaUpdateTimeRequestApiEntity(
    @b_2("timeId")
    val timeId: Long? = null,
    @b_2("reminderId")
    val reminderId: Long? = null,
    @b_2("timestamp")
    val time: String? = null
)
