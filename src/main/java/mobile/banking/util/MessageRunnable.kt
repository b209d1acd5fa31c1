package mobile.banking.util

import mobile.banking.activity.BaseActivity

/**
 * The card OTP request's answer on the UI thread (TransactionReport type 8, kind 0): the card's OTP
 * timer starts, as the charge confirm's OTP success starts it, and the reply's text is shown in the
 * app's self-closing message dialog.
 */
class MessageRunnable(
    private val cardNumber: String?,
    private val message: String?,
    private val kind: Int,
) : Runnable {
    override fun run() {
        // Kind 0 is the one its caller builds.
        AppHelper.startOtpTimer(cardNumber)
        if (!message.isNullOrBlank()) {
            DialogUtil.showMessageDialog(BaseActivity.lastActivity, 1, message)
        }
    }
}
