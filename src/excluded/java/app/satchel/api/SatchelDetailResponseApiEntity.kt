package app.satchel.api

import d5.SerializedName

/**
 * isAmount tells whether value holds an amount. The value itself is always a string.
 */
data class SatchelDetailResponseApiEntity(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isAmount") val isAmount: Boolean? = null,
)
