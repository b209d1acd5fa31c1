/*
 * Response pairing a list of definition items with a list of status items; Gson maps each JSON key
 * to its same-named nullable field.
 */
package app.bank2

import com.google.gson.annotations.SerializedName as b_2

data class SatchelDefinitionsResponseApiEntity(
    @b_2("timestamp")
    val timestamp: Long?= null,
    @b_2("clientRequestId")
    val clientRequestId: String?= null,
    @b_2("definitions")
    val definitions: List<SatchelDefinitionsItemResponseApiEntity>?= null,
    @b_2("status")
    val status: List<SatchelStatusItemResponseApiEntity>?= null
)
