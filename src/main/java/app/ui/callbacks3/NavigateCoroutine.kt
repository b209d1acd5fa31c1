/*
 * Builds a navigation model from the current national code and mobile texts, using the given id as
 * its OTP expire time, and emits it on navigationState; a null id is passed through unchanged.
 */
package app.ui.callbacks3

import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel

suspend fun ShahkarAuthenticationViewModel.navigate(navigationId: Long?) {
    val customerIdentity = nationalCodeFlow.value.text
    val mobileNumber = mobileNumberFlow.value.text
    val navigation =
        EvrabexNavigationModel(
            otpExpireTime = navigationId,
            mobile = mobileNumber,
            nationalCode = customerIdentity
        )
    navigationState.emit(navigation)
}
