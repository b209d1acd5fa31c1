/*
 * Gson-mapped status entry for an account-owner inquiry, holding a name, a last-update string, a
 * status and two color-code strings for the status background and foreground. Every field is
 * nullable, so JSON keys that are missing are left null.
 */
package app.cheque.api

import com.google.gson.annotations.SerializedName

data class AccountOwnerInquiryStatusApiEntity(
    @SerializedName("name") val name: String?,
    @SerializedName("lastUpdate") val lastUpdate: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("colorCodeStatusBackground") val colorCodeStatusBackground: String?,
    @SerializedName("colorCodeStatusForeground") val colorCodeStatusForeground: String?,
) {
    /**
     * Builds the text by concatenating every field, so a null field prints as the word null.
     */
    override fun toString(): String =
        "AccountOwnerInquiryStatusApiEntity(name=" + name + ", lastUpdate=" + lastUpdate + ", status=" + status + ", colorCodeStatusBackground=" + colorCodeStatusBackground + ", colorCodeStatusForeground=" + colorCodeStatusForeground + ")"
}
