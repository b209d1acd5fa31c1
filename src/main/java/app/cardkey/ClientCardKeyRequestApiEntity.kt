/*
 * Request body that Gson maps by field name; both values are optional and default to null.
 */
package app.cardkey

import com.google.gson.annotations.SerializedName as JsonField

data class ClientCardKeyRequestApiEntity(
    @field:JsonField("customerId")
    val customerId: String? = null,
    @field:JsonField("encryptedSessionKey")
    val encryptedSessionKey: String? = null,     // Encrypted session key
)
