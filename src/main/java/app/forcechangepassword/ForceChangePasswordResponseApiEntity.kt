/*
 * Holds the reply to a forced password change request as Gson reads it, with each property bound
 * to its JSON key by the aliased SerializedName annotation.
 */
package app.forcechangepassword

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field defaults to null, so a key missing from the JSON leaves its property null, and
 * callers must null-check each one, including the disableFeatures list.
 */
data class ForceChangePasswordResponseApiEntity(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("accessToken")
    val accessToken: String? = null,
    @JsonField("customerNumber")
    val customerNumber: String? = null,
    @JsonField("nationalCode")
    val nationalCode: String? = null,
    @JsonField("customerType")
    val customerType: String? = null,
    @JsonField("mobileNumber")
    val mobileNumber: String? = null,
    @JsonField("fullName")
    val fullName: String? = null,
    @JsonField("isAuthorizeNeeded")
    val isAuthorizeNeeded: Boolean? = null,
    @JsonField("changePasswordSuggestion")
    val changePasswordSuggestion: Boolean? = null,
    @JsonField("disableFeatures")
    val disableFeatures: List<String>? = null,
)
