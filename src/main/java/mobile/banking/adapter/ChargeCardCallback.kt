package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.ComposeActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.torvito.navigation.TorviToScreens

/**
 * The card row's charge button callback: the error path (also run directly when no login is
 * needed) opens the charge graph (MobileScreens.TorviTo) on its inquiry with the adapter's
 * selected card as the source card, which the user does not change there. onAuthenticated does
 * nothing.
 */
class ChargeCardCallback(
    val adapter: CardListAdapter
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = adapter.activity
        val intent = Intent(activity, ComposeActivity::class.java)
        intent.putExtra("composeStartDestination", MobileScreens.TorviTo)
        intent.putExtra("composeStartRoute", TorviToScreens.Inquiry(adapter.selectedCard?.accountNumber.orEmpty(), false))
        activity.startActivity(intent)
    }
}
