package app.ui.state

import app.ui.widgets.LoadState2

/**
 * The state kinds a request screen compares its screen state (LoadState2) with
 * (app.otp.verification.ShahkarVerifyOtpRoute). [Valid]: the code may be sent for checking, the screen
 * showing its code field and countdown (LoadState2.Show), neither idle nor resending.
 */
object DepositRequestStateType {
    @JvmField
    val Valid: LoadState2 = LoadState2.Show
}
