/*
 * One Gson config entry that pairs a nullable integer key with a nullable string value.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName

data class EvdeViaDepositConfigItemApiEntity(
    @SerializedName("key") val key: Int? = null,
    @SerializedName("value") val value: String? = null
)
