package app.login.changepassword

import androidx.compose.runtime.State
import forcechangepassword.ForceChangePasswordSuccess
import mobile.auth.otp.ForceChangePasswordShahkarError as LoginIdleState
import mobile.auth.otp.LoginState
import mobile.core.model.account.login.login.LoginResponseDomainEntity
import mobile.banking.session.AppSession

/**
 * Reacts to the current [loginState]: idle calls [onIdle]; a forced password change success calls [onSuccess]
 * when authorization is needed, otherwise resets the session and calls [onFailure].
 */
suspend fun LoginStateEffect(
  onIdle: () -> Unit,
  onSuccess: () -> Unit,
  onFailure: () -> Unit,
  loginState: State<LoginState?>
) {
  val loginStateValue = loginState.value
  // Any state other than idle or ForceChangePasswordSuccess, including null, does nothing.
  if (loginStateValue == LoginIdleState) {
    onIdle()
  } else if (loginStateValue is ForceChangePasswordSuccess) {
    // Reads loginState.value again; a null response is treated as login not needed.
    val forceChangePasswordResponse: LoginResponseDomainEntity? =
      (loginState.value as ForceChangePasswordSuccess?)?.forceChangePasswordResponseDomainEntity
    var shouldLogin: Boolean = false
    if (forceChangePasswordResponse != null) {
      // Comparing with true makes a null isAuthorizeNeeded count as false.
      shouldLogin = forceChangePasswordResponse.isAuthorizeNeeded == true
    }
    if (shouldLogin) onSuccess()
    else {
      // The session is reset before onFailure runs, so the callback sees a cleared session.
      AppSession.reset()
      onFailure()
    }
  }
}
