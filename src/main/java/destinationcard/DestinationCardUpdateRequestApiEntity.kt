/*
 * Update request sending mbsUniqueId under JSON key id together with cardName.
 */
package destinationcard

import com.google.gson.annotations.SerializedName as b_2

data class DestinationCardUpdateRequestApiEntity(
    @b_2("id")
    val mbsUniqueId: Long?= null,
    @b_2("cardName")
    val cardName: String?= null
)
