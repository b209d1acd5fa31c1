/*
 * Reply to a card add: Gson reads the JSON key noteBookId into mbsUniqueId, alongside timestamp,
 * clientRequestId and cardNumber, all nullable.
 */
package destinationcard

import com.google.gson.annotations.SerializedName as b_2

data class DestinationCardAddResponseApiEntity(
    @b_2("timestamp")
    val timestamp: Long?= null,
    @b_2("clientRequestId")
    val clientRequestId: String? = null,
    @b_2("noteBookId")
    val mbsUniqueId: Long? = null,
    @b_2("cardNumber")
    val cardNumber: String? = null
)
