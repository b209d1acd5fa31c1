/*
 * One name–value detail entry from Gson, with a flag marking amount values.
 */
package app.satchel.api

import com.google.gson.annotations.SerializedName

data class SatchelDetailResponseApiEntity(
    @SerializedName("name") val name: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("isAmount") val isAmount: Boolean? = null,
)
