package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.ChargeCardActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback

/**
 * The card row's charge button callback: the error path (also run directly when no login is
 * needed) opens ChargeCardActivity for the adapter's selected card. onAuthenticated does nothing.
 */
class ChargeCardCallback(
    val adapter: CardListAdapter
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = adapter.activity
        val intent = Intent(activity, ChargeCardActivity::class.java)
        intent.putExtra("card", adapter.selectedCard)
        activity.startActivity(intent)
    }
}
