/*
 * Holds the login response that Gson reads from JSON, matching each property to the key named in
 * its SerializedName annotation.
 */
package login.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so any key missing from the response stays null. Callers must check
 * each field before use, including the Boolean flags and the disableFeatures list.
 */
data class LoginResponseApiEntity(

    @SerializedName("timestamp")
    val timestamp: Long? = null,

    @SerializedName("clientRequestId")
    val clientRequestId: String? = null,

    @SerializedName("accessToken")
    val accessToken: String? = null,

    @SerializedName("customerNumber")
    val customerNumber: String? = null,

    @SerializedName("nationalCode")
    val nationalCode: String? = null,

    @SerializedName("customerType")
    val customerType: String? = null,

    @SerializedName("mobileNumber")
    val mobileNumber: String? = null,

    @SerializedName("fullName")
    val fullName: String? = null,

    @SerializedName("isAuthorizeNeeded")
    val isAuthorizeNeeded: Boolean? = null,

    @SerializedName("changePasswordSuggestion")
    val changePasswordSuggestion: Boolean? = null,

    @SerializedName("disableFeatures")
    val disableFeatures: List<String>? = null
)
