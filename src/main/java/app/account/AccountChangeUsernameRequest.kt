/*
 * Request body carrying the new username and the current password, mapped by Gson to the JSON keys
 * encNewUsername and encPassword.
 */
package app.account

import com.google.gson.annotations.SerializedName as JsonField

data class AccountChangeUsernameRequest(
    @field:JsonField("encNewUsername") val encryptedNewUsername: String? = null,
    @field:JsonField("encPassword") val encryptedPassword: String? = null
) {
    /**
     * The label is a fixed string, not the class name.
     */
    override fun toString(): String {
        return "AccountCredentialChangeUsernameRequestApiEntity" +
                "(" +
                "encryptedNewUsername=$encryptedNewUsername, " +
                "encryptedPassword=$encryptedPassword" +
                ")"
    }
}
