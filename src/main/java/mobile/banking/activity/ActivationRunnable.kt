package mobile.banking.activity

import android.view.View

/**
 * Puts the card OTP dialog of [ZaltanoCardListActivity] back in its ready state, as the card list
 * fragments' runnables do: kind 0 shows the OTP text and the receive-OTP view and hides the progress
 * bar; kind 1 does the same and resets the OTP text to its placeholder (after a cancelled or failed
 * request).
 */
class ActivationRunnable(private val activity: ZaltanoCardListActivity, private val kind: Int) : Runnable {
    override fun run() {
        try {
            activity.otpTextView.visibility = View.VISIBLE
            activity.progressBar.visibility = View.INVISIBLE
            activity.receiveOtpView.visibility = View.VISIBLE
            if (kind == 1) {
                activity.otpTextView.text = "- - - - -"
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
