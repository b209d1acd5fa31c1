/*
 * Request body for adding a destination card, turned into JSON by Gson under the annotated keys.
 * The Kotlin property expireDate goes out as referenceExpiryDate, so renaming the property leaves
 * the wire format unchanged.
 */
package destinationcard

import com.google.gson.annotations.SerializedName as b_2

data class DestinationCardAddRequestApiEntity(
    @b_2("cardName")
    val cardName: String?= null,
    @b_2("cardNumber")
    val cardNumber: String?= null,
    @b_2("cardId")
    val cardId: String?= null,
    @b_2("maskedPan")
    val maskedPan: String?= null,
    @b_2("referenceExpiryDate")
    val expireDate: String?= null,
    @b_2("mobileNumber")
    val mobileNumber: String?= null,
    @b_2("cardIndex")
    val cardIndex: String?= null,
    @b_2("isDefault")
    val isDefault: Boolean?= null,
    @b_2("isFavorite")
    val isFavorite: Boolean?= null,
    @b_2("isSource")
    val isSource: Boolean?= null

)
