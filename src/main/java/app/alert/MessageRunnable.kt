package app.alert

import mob.banking.android.R
import mobile.banking.activity.BaseActivity
import mobile.banking.util.DialogUtil

/**
 * A message shown on the UI thread, picked by kind (written from its caller, ResponseHandler's reply
 * 26): kind 5 is a reauthentication answer other than "1", the request refused, shown as the app's
 * general error message; other kinds show nothing.
 */
class MessageRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {
        val activity = BaseActivity.lastActivity ?: return
        when (kind) {
            5 -> DialogUtil.showMessageDialog(activity, 1, activity.getString(R.string.general_error_try_again_message))
        }
    }
}
