package mobile.banking.util

import android.app.Activity
import android.view.View
import android.widget.TextView
import mobile.banking.activity.BaseActivity

/**
 * The card OTP step's static helpers the legacy requests call (TransactionReport type 8,
 * UiActionRunnable): the current screen, the progress views a screen shows while a request runs,
 * and the reset of a card's OTP step after a failed request.
 */
object CardEditUtil {
    /** The screen on top, where the request's answer is shown. */
    @JvmStatic
    val activity: Activity
        get() = BaseActivity.lastActivity

    /** The progress views the current screen registers (hidden when the request ends). */
    @JvmField
    var progressView: View? = null

    @JvmField
    var progressContainer: View? = null

    /** The status and title texts of the current screen's request (cleared when the request ends). */
    @JvmField
    var statusText: TextView? = null

    @JvmField
    var titleText: TextView? = null

    /** A failed OTP request: the card's OTP timer is cleared, so the code can be asked again. */
    @JvmStatic
    fun resetEdit(cardNumber: String?) {
        AppHelper.clearOtpTimers(cardNumber)
    }
}
