/*
 * Bundles credentials, device details, login method and location for a login request. The
 * authorizeKey and bundleId fields default to null, and savedUserNameState defaults to Hide.
 */
package login.request

import android.location.Location
import app.customer2.LoginMethod
import login.model2.VisibilityState

data class LoginRequestDomainEntity(
    val username: String?,
    val password: String?,
    val isDeviceRoot: Boolean?,
    val deviceModel: String?,
    val loginType: LoginMethod ?,
    val authorizeKey: String? = null,
    val bundleId: String? = null,
    val location: Location?,
    val savedUserNameState: VisibilityState = VisibilityState.Hide,
)
