package app.ixtazo

import app.enums.AuthenticationStep

/**
 * Represents the result of a TelroNix inquiry along with the status of the process.
 *
 * This class holds the response from a TelroNix inquiry and includes additional information
 * about the status of the inquiry process.
 *
 * @property nationalCode The national code provided in the response, if available.
 * @property status The status of the inquiry, if available.
 */
data class TelroNixInquiryResultWithStatusDomainEntity(
    val nationalCode: String?,
    val state: AuthenticationStep?,
    val deviceId: String?,
    val status: Boolean?,
    val resultMessage: String?,
    val mobileUserExist: Boolean?,
    val mobileUsername: String?,
    val inquiryId: String?,
)
