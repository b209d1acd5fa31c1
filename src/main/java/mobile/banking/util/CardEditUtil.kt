package mobile.banking.util

import android.app.Activity
import android.view.View
import android.widget.TextView
import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.activity.MultiActionCallback

/**
 * The card OTP step's static helpers the legacy requests call (TransactionReport type 8,
 * UiActionRunnable): the current screen, the progress views a screen shows while a request runs,
 * and the reset of a card's OTP step after a failed request.
 * An instance is one of two helpers its Java callers build: (rootView, activity) is a card number
 * view's bank line (BailNumberCustomView: attach when on the window, refresh after a paste), and
 * (phoneNumbers, smsText) is the card transfer report's share by SMS (execute sends it).
 */
class CardEditUtil private constructor(
    private val rootView: View?,
    private val owner: Activity?,
    private val task: CardEditUtilTask?
) {
    constructor(rootView: View?, owner: Activity?) : this(rootView, owner, null)

    constructor(phoneNumbers: String?, smsText: String?) : this(null, null, CardEditUtilTask(phoneNumbers, smsText))

    /** Sends the SMS task (the (phoneNumbers, smsText) form); the callback gets the numbers. */
    fun execute(callback: MultiActionCallback) {
        task?.execute(callback)
    }

    /** The view is on the window: this helper is the one refresh() updates, and its bank line is shown. */
    fun attach() {
        current = this
        showBank()
    }

    /** The bank of the four card number parts under the root view, shown in its bank name line. */
    private fun showBank() {
        val root = rootView ?: return
        val number = listOf(R.id.cardNumber1, R.id.cardNumber2, R.id.cardNumber3, R.id.cardNumber4)
            .joinToString("") { root.findViewById<TextView>(it)?.text?.toString().orEmpty() }
        val bankName = root.findViewById<TextView>(R.id.textViewBankName) ?: return
        val name = if (number.length >= 6) BankingUtils.getFormattedBankName(number) else ""
        bankName.text = name
        bankName.visibility = if (name.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        /** The helper of the card number view on the window (set by attach). */
        private var current: CardEditUtil? = null

        /** The card number changed (a paste, a picked card): the attached helper's bank line is shown again. */
        @JvmStatic
        fun refresh() {
            current?.showBank()
        }

        /** A session ended during the loan owner inquiry: the id's OTP step is reset, as after a failed request. */
        @JvmStatic
        fun notifySessionExpired(ownerId: String?) {
            resetEdit(ownerId)
        }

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
}
