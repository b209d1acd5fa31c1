package issuecard.api

import json.JsonField

/**
 * Both fields default to null, so an empty request is constructible.
 */
data class QuaveToRequestApiEntity(
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("publicKey")
    val publicKey: String? = null
)
