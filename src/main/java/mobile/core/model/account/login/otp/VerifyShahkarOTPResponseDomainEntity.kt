package mobile.core.model.account.login.otp

import android.os.Parcelable
import app.customer2.CustomerType
import kotlinx.parcelize.Parcelize

/**
 * The Shahkar OTP verification answer; the same fields as VerifyCoreOTPResponseDomainEntity.
 */
@Parcelize
data class VerifyShahkarOTPResponseDomainEntity(
    val timestamp: String?,
    val clientRequestId: String?,
    val accessToken: String?,
    val authorizeKey: String?,
    val customerNumber: String?,
    val nationalCode: String?,
    val customerType: CustomerType?,
    val mobileNumber: String?,
    val fullName: String?,
    val oldToken: String?,
    val disableFeatures: List<String>?,
) : Parcelable
