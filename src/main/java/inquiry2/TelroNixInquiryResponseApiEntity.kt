/*
 * Gson model of an inquiry response that nests NeoInquiryApiResult under inquiryResult. Every
 * field is nullable, including the numeric timestamp.
 */
package inquiry2

import com.google.gson.annotations.SerializedName

data class TelroNixInquiryResponseApiEntity(
    @SerializedName("timestamp")
    val timestamp: Long?,
    @SerializedName("clientRequestId")
    val clientRequestId: String?,
    @SerializedName("inquiryResult")
    val inquiryResult: NeoInquiryApiResult?,
)
