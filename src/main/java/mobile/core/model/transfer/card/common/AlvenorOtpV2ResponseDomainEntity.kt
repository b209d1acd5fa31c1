/*
 * Like the V1 response but with no otp field; all four strings may be null.
 */
package mobile.core.model.transfer.card.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlvenorOtpV2ResponseDomainEntity(
    val date: String?,
    val clientRequestId: String?,
    val otpTimeout: String?,
    val mobileNumber: String?
) : Parcelable
