/*
 * Gson model whose nullable fields take the JSON keys named by @SerializedName. A missing key
 * leaves its field null.
 */
package inquiry2

import com.google.gson.annotations.SerializedName

data class NeoInquiryApiResult(
    @SerializedName("nationalCode")
    val nationalCode: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("deviceId")
    val deviceId: String?,
)
