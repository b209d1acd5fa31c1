/*
 * List response whose JSON array cardDetailsList is read into cardList as DestinationCardApiEntity
 * items; absent keys stay null.
 */
package destinationcard

import com.google.gson.annotations.SerializedName as b_2

data class DestinationCardListResponseApiEntity(
    @b_2("timestamp")
    val timestamp: Long?= null,
    @b_2("clientRequestId")
    val clientRequestId: String?= null,
    @b_2("cardDetailsList")
    val cardList: List<DestinationCardApiEntity>?= null
)
