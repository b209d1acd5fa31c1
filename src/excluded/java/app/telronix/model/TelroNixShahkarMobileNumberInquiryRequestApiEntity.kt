package app.telronix.model

/**
 * Request body for the mobile number inquiry; both fields default to null.
 */
data class TelroNixShahkarMobileNumberInquiryRequestApiEntity(
    @field:d5.b_2("mobileNumber") val mobileNumber: String? = null,
    @field:d5.b_2("nationalCode") val nationalCode: String? = null,
)
