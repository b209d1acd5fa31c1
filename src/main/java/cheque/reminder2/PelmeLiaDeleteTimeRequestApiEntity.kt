/*
 * Gson maps this to JSON keys reminderId and timeIds; both default to null.
 */
package cheque.reminder2

import com.google.gson.annotations.SerializedName as JsonField

data class PelmeLiaDeleteTimeRequestApiEntity(

    @JsonField("reminderId")
    val reminderId: Long? = null,

    @JsonField("timeIds")
    val timeIds: List<Long>? = null

)
