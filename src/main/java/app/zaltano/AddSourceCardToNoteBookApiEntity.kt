/*
 * Carries a card number and holder name that Gson maps to and from JSON.
 */
package app.zaltano

import com.google.gson.annotations.SerializedName as JsonField

data class AddSourceCardToNoteBookApiEntity(
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("holderName")
    val holderName: String? = null,
)
