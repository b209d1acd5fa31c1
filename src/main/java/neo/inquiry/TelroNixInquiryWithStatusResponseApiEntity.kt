/*
 * Holds an inquiry response for Gson, with the detailed result nested under inquiryResult beside
 * request and mobile-user fields.
 */
package neo.inquiry

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property defaults to null, so readers must null-check inquiryResult before reading its
 * status.
 */
data class TelroNixInquiryWithStatusResponseApiEntity(

    @JsonField("timestamp")
    val timestamp: Long? = null,

    @JsonField("clientRequestId")
    val clientRequestId: String? = null,

    @JsonField("inquiryResult")
    val inquiryResult: NeoInquiryApiResultWithStatus? = null,

    @JsonField("mobileUserExist")
    val mobileUserExist: Boolean? = null,

    @JsonField("mobileUsername")
    val mobileUsername: String? = null,

    @JsonField("inquiryId")
    val inquiryId: String? = null
)
