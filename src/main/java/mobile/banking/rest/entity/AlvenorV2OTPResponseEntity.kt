/*
 * Carries a request id, timestamp, timeout string and mobile number, all nullable, as a
 * Parcelable.
 */
package mobile.banking.rest.entity

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
data class AlvenorV2OTPResponseEntity(
    @Keep
    var clientRequestId: String?,
    @Keep
    var timestamp: Long?,
    @Keep
    var otpTimeOut: String?,
    @Keep
    var mobileNumber: String?,
) : Parcelable
