/*
 * Holds the fields of a reply to an OTP verification request. Each field is bound to the JSON key
 * of the same spelling through Gson's SerializedName, imported here as b_2. Every field is
 * nullable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package app.evrabex

import com.google.gson.annotations.SerializedName as b_2

/**
 * As a data class, equals, hashCode and copy cover all ten constructor fields, while the generated
 * toString is replaced below.
 */
data class EvraBexVerifyOtpResponse(
    @b_2("timestamp")
    val timestamp: Long? = null,
    @b_2("clientRequestId")
    val clientRequestId: String? = null,
    @b_2("accessToken")
    val accessToken: String? = null,
    @b_2("state")
    val state: String? = null,
    @b_2("customerExist")
    val customerExist: Boolean? = null,
    @b_2("mobileUserExist")
    val mobileUserExist: Boolean? = null,
    @b_2("status")
    val status: Boolean? = null,
    @b_2("resultMessage")
    val resultMessage: String? = null,
    @b_2("mobileUsername")
    val mobileUsername: String? = null,
    @b_2("inquiryId")
    val inquiryId: String? = null
) {
    /**
     * The text starts with "EvraBexVerifyOTPResponseApiEntity", not this class's name, so searches
     * of log output must use that label.
     */
    override fun toString(): String =
        "EvraBexVerifyOTPResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, accessToken=$accessToken, state=$state, customerExist=$customerExist, mobileUserExist=$mobileUserExist, status=$status, resultMessage=$resultMessage, mobileUsername=$mobileUsername, inquiryId=$inquiryId)"
}
