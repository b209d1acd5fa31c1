/*
 * Holds five nullable, mutable OTP response fields; Parcelize generates its Parcelable code from
 * the constructor properties.
 */
package mobile.banking.rest.entity

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
data class AlvenorV1OTPResponseEntity(
        @Keep
        var clientRequestId: String?,
        @Keep
        var timestamp: Long?,
        @Keep
        var otp: String?,
        @Keep
        var otpTimeOut: String?,
        @Keep
        var mobileNumber: String?) : Parcelable
