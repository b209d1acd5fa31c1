package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.ComposeActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.transfer.card.navigation.CardTransferScreens

/**
 * The card row's transfer button callback: the error path (also run directly when no login is
 * needed) opens the card transfer graph (MobileScreens.CardTransfer) on its inquiry with the
 * adapter's selected card as the source card, as the bank user's transfers open (the card user's
 * go through CardTransferActivity). onAuthenticated does nothing.
 */
class TransferCardCallback(
    val adapter: CardListAdapter
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = adapter.activity
        val intent = Intent(activity, ComposeActivity::class.java)
        intent.putExtra("composeStartDestination", MobileScreens.CardTransfer)
        intent.putExtra("composeStartRoute", CardTransferScreens.InquiryScreen(adapter.getDigitsOfCardNumber(), false))
        activity.startActivity(intent)
    }
}
