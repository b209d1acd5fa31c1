/*
 * Gson request body that adds reminder times, as strings, to the reminder given by reminderId.
 */
package app.cheque4

import com.google.gson.annotations.SerializedName as JsonField

data class PelmeLiaAddTimeRequestApiEntity (
    @JsonField("reminderId") val reminderId: Long? = null,
    @JsonField("timestamps") val timestamps: List<String>? = null
) {
    override fun toString(): String = "PelmeLiaAddTimeRequestApiEntity(reminderId=$reminderId, time=$timestamps)"
}
