/*
 * Parcelable request holding the current, new and confirmed passwords, plus device root status,
 * model, login method, authorize key, bundle id and location. Every field may be null.
 */
package mobile.core.model.account.login.forcechangepassword

import android.location.Location
import android.os.Parcelable
import app.customer2.LoginMethod
import kotlinx.parcelize.Parcelize

@Parcelize
data class ForceChangePasswordRequestDomainEntity(
    val username: String?,
    val password: String?,
    val newPassword: String?,
    val confirmNewPassword: String?,
    val isDeviceRoot: Boolean?,
    val deviceModel: String?,
    val loginType: LoginMethod?,
    val authorizeKey: String?,
    val bundleId: String?,
    val location: Location?
) : Parcelable
