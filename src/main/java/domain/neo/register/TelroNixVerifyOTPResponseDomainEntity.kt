/*
 * Immutable result pairing an AuthenticationStep with nullable existence flags, a status, a
 * message and two identifiers.
 */
package domain.neo.register

import app.enums.AuthenticationStep

data class
TelroNixVerifyOTPResponseDomainEntity(
    val state: AuthenticationStep,
    val customerExist: Boolean?,
    val mobileUserExist: Boolean?,

    val status: Boolean?,
    val resultMessage: String?,

    val mobileUsername: String?,
    val inquiryId: String?,
)
