package app.cardkey

import json.JsonField

/**
 * Every field defaults to null, so an instance can be built empty and filled by JSON mapping.
 */
data class ClientCardKeyRequestApiEntity(
    @field:JsonField("customerId")
    val customerId: String? = null,
    @field:JsonField("encryptedSessionKey")
    val encryptedSessionKey: String? = null,     // Encrypted session key
)
