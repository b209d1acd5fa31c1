/*
 * Gson request body for a mobile number inquiry, carrying a mobile number and a national code.
 * Both may be null.
 */
package app.telronix.model

data class TelroNixShahkarMobileNumberInquiryRequestApiEntity(
    @field:com.google.gson.annotations.SerializedName("mobileNumber") val mobileNumber: String? = null,
    @field:com.google.gson.annotations.SerializedName("nationalCode") val nationalCode: String? = null,
)
