/*
 * Gson response body with a nullable disposable flag and a root element string.
 */
package app.satchel.api

import com.google.gson.annotations.SerializedName

data class SatchelClientResponseApiEntity(
    @SerializedName("isDisposable") val isDisposable: Boolean? = null,
    @SerializedName("rootElement") val rootElement: String? = null,
)
