package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.CardTransferActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback

/**
 * The card row's transfer button callback: the error path (also run directly when no login is
 * needed) opens the card transfer screen, as the card service list's transfer item does.
 * onAuthenticated does nothing.
 */
class TransferCardCallback(
    val adapter: CardListAdapter
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = adapter.activity
        activity.startActivity(Intent(activity, CardTransferActivity::class.java))
    }
}
