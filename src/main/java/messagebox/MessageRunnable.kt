package messagebox

import mobile.banking.activity.BaseActivity
import mobile.banking.activity.CardCancelThirdPasswordActivity
import mobile.banking.activity.CardThirdPasswordActivity

/**
 * A step run on the UI thread after a message, picked by kind (written from its caller, CardResponseHandler's
 * third password replies): kind 3 (the cards' third password cancelled) closes the cancel screen, kind 4 (a
 * card's third password set) closes the third password screen, each after its message; other kinds do nothing.
 */
class MessageRunnable(@JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            3 -> (BaseActivity.lastActivity as? CardCancelThirdPasswordActivity)?.finish()
            4 -> (BaseActivity.lastActivity as? CardThirdPasswordActivity)?.finish()
        }
    }
}
