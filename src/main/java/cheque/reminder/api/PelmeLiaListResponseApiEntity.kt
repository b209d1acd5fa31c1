/*
 * Models the list response envelope Gson reads, and every field defaults to null, so a missing key
 * leaves that field null.
 */
package cheque.reminder.api

import com.google.gson.annotations.SerializedName

data class PelmeLiaListResponseApiEntity(

    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,

    @SerializedName("reminders")
    val reminders: PelmeLiaListResultApiEntity? = null,

    )
