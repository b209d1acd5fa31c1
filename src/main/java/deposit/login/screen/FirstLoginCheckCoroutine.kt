/*
 * Prepares the login view model: rememberMe gets the fingerprint-availability result, and
 * isFirstLogin gets the inverse of a stored preference flag, so a missing activity, missing key or
 * failed read yields true. Fields are reset if a login is already in progress.
 */
package deposit.login.screen

import android.preference.PreferenceManager
import mobile.banking.activity.BaseActivity
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel

suspend fun firstLoginCheck(loginViewModel: DepositLoginMainViewModel) {
    loginViewModel.rememberMe.emit(loginViewModel.loginDialogHelper.isFingerprintLoginAvailable())
    loginViewModel.isFirstLogin.emit(
        !(BaseActivity.lastActivity?.let { context ->
            try {
                PreferenceManager.getDefaultSharedPreferences(context)
                    .getBoolean("keyIsUserLoggedInForTheFirstTime", false)
            } catch (e: Exception) {
                false
            }
        } ?: false)
    )
    if (loginViewModel.loginDialogHelper.loginInProgress.value) {
        DepositLoginMainViewModel.resetFields(loginViewModel)
    }
}
