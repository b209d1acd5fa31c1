package destinationcard

import com.google.gson.annotations.SerializedName as b_2

/**
 * Body of notebook/card/delete; like the update body, mbsUniqueId is sent under the key id to pick
 * the card.
 */
data class DestinationCardDeleteRequest(
    @b_2("id")
    val mbsUniqueId: Long? = null
)
