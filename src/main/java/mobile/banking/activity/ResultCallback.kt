package mobile.banking.activity

import app.banking.model.ServiceCallback

/**
 * Callback of the pin-type request that [ZaltanoCardListActivity.sendOtpRequest] sends: a cancelled
 * request puts the OTP dialog back in its ready state with the placeholder text, as the card list
 * fragment's handler does.
 */
class ResultCallback(private val activity: ZaltanoCardListActivity, private val kind: Int) : ServiceCallback {
    override fun onCancel() {
        activity.runOnUiThread(ActivationRunnable(activity, 1))
    }
}
