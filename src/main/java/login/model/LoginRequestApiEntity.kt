/*
 * Holds the login request body, with each property mapped by Gson to the JSON name in its
 * SerializedName annotation. Every field is nullable and defaults to null, so a caller can set
 * only the values it has.
 */
package login.model

import com.google.gson.annotations.SerializedName

data class LoginRequestApiEntity(

    @SerializedName("encryptedUsername")
    val encryptedUsername: String? = null,

    @SerializedName("encryptedPassword")
    val encryptedPassword: String? = null,

    @SerializedName("isDeviceRoot")
    val isDeviceRoot: Boolean? = null,

    @SerializedName("deviceModel")
    val deviceModel: String? = null,

    @SerializedName("loginType")
    val loginType: String? = null,

    @SerializedName("authorizeKey")
    val authorizeKey: String? = null,

    @SerializedName("bundleId")
    val bundleId: String? = null,

    @SerializedName("longitude")
    val longitude: Double? = null,

    @SerializedName("latitude")
    val latitude: Double? = null
)
