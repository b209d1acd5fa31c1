/*
 * Parcelable holder of five nullable strings, including an OTP value, its timeout and a mobile
 * number.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlvenorOtpV1ResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val otp: String?,
    val otpTimeOut: String?,
    val mobileNumber: String?,
) : Parcelable
