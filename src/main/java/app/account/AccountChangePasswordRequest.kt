/*
 * Request body pairing the current and new password strings, mapped by Gson to the JSON keys
 * encPassword and encNewPassword.
 */
package app.account

import com.google.gson.annotations.SerializedName as JsonField

data class AccountChangePasswordRequest(
    @field:JsonField("encNewPassword") val encryptedNewPassword: String? = null,
    @field:JsonField("encPassword") val encryptedCurrentPassword: String? = null
) {
    /**
     * Prints a fixed label rather than the class name, followed by both values.
     */
    override fun toString(): String {
        return "AccountCredentialChangePasswordRequestApiEntity" +
                "(" +
                "encryptedNewPassword=$encryptedNewPassword, " +
                "encryptedCurrentPassword=$encryptedCurrentPassword" +
                ")"
    }
}
