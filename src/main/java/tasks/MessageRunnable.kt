package tasks

import mobile.banking.activity.BaseActivity
import mobile.banking.activity.SendFeedbackActivity

/**
 * A step run on the UI thread after a message, picked by kind (written from its caller,
 * SendFeedbackActivity's send success): kind 2 closes the feedback screen, its note sent; other kinds do
 * nothing.
 */
class MessageRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2 -> (BaseActivity.lastActivity as? SendFeedbackActivity)?.finish()
        }
    }
}
