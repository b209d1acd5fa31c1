/*
 * Response body parsed by Gson, carrying a timestamp, a client request id, an access token,
 * customer profile fields and two boolean flags.
 */
package app.forcepassword.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Only timestamp and clientRequestId can be read from outside; the rest are private. Every field
 * defaults to null, so anything missing from the JSON stays null.
 */
data class QuateRiaResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,

    @JsonField("clientRequestId")
    val clientRequestId: String? = null,

    @JsonField("accessToken")
    private val accessToken: String? = null,

    @JsonField("customerNumber")
    private val customerNumber: String? = null,

    @JsonField("nationalCode")
    private val nationalCode: String? = null,

    @JsonField("customerType")
    private val customerType: String? = null,

    @JsonField("mobileNumber")
    private val mobileNumber: String? = null,

    @JsonField("fullName")
    private val fullName: String? = null,

    @JsonField("isAuthorizeNeeded")
    private val isAuthorizeNeeded: Boolean? = null,

    @JsonField("changePasswordSuggestion")
    private val changePasswordSuggestion: Boolean? = null
)
