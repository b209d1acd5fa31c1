/*
 * Carries the body of a forced password change request, with each Kotlin property bound to its
 * JSON key through Gson's SerializedName, imported here as JsonField.
 */
package app.forcechangepassword

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable with a null default, so an instance can be built with any subset of
 * fields set.
 */
data class ForceChangePasswordRequestApiEntity(
    @JsonField("encryptedUsername")
    val encryptedUsername: String? = null,
    @JsonField("encryptedPassword")
    val encryptedPassword: String? = null,
    @JsonField("encryptedNewPassword")
    val encryptedNewPassword: String? = null,
    @JsonField("isDeviceRoot")
    val isDeviceRoot: Boolean? = null,
    @JsonField("deviceModel")
    val deviceModel: String? = null,
    @JsonField("loginType")
    val loginType: String? = null,
    @JsonField("authorizeKey")
    val authorizeKey: String? = null,
    @JsonField("bundleId")
    val bundleId: String? = null,
    @JsonField("longitude")
    val longitude: Double? = null,
    @JsonField("latitude")
    val latitude: Double? = null,
)
