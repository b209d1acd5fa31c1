/*
 * Sends the card numbers to query for physical state; unlike its siblings, the list is non-null
 * and has no default.
 */
package app.card

import com.google.gson.annotations.SerializedName as JsonField

data class IssueCardPhysicalStateRequestApiEntity(
    @JsonField("cardNumbers") val cardNumbers: List<String>
) {
    override fun toString(): String {
        return "IssueCardPhysicalStateRequestApiEntity(cardNumbers=$cardNumbers" + ")"
    }
}
