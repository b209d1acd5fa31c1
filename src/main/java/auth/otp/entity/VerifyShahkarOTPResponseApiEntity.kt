/*
 * Response body that matches VerifyCoreOTPResponseApiEntity key for key. Each nullable field takes
 * its JSON key from the aliased Gson SerializedName annotation.
 */
package auth.otp.entity

import com.google.gson.annotations.SerializedName as JsonField

data class  VerifyShahkarOTPResponseApiEntity (
    @JsonField("timestamp")
    val timestamp: Long?= null,
    @JsonField("clientRequestId")
    val clientRequestId: String?= null,
    @JsonField("accessToken")
    val accessToken: String?= null,
    @JsonField("authorizeKey")
    val authorizeKey: String?= null,
    @JsonField("customerNumber")
    val customerNumber: String?=null,
    @JsonField("nationalCode")
    val nationalCode: String?=null,
    @JsonField("customerType")
    val customerType: String?=null,
    @JsonField("mobileNumber")
    val mobileNumber:String?=null,
    @JsonField("fullName")
    val fullName:String?=null,
    @JsonField("oldToken")
    val oldToken:String?=null,
    @JsonField("disableFeatures")
    val disableFeatures:List<String>?=null
)
