package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.ComposeActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.bill.navigation.BillNavigation
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * The card row's bill button callback: the error path (also run directly when no login is needed)
 * opens the bill graph (MobileScreens.Bill) on the screen BillNavigation.screenFor picks for a card
 * payment (payment type 1) with the adapter's selected card. onAuthenticated does nothing.
 */
class CardBillPaymentCallback(
    val adapter: CardListAdapter
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = adapter.activity
        val intent = Intent(activity, ComposeActivity::class.java)
        intent.putExtra("composeStartDestination", MobileScreens.Bill)
        intent.putExtra("composeStartRoute", BillNavigation.screenFor(1, null, adapter.selectedCard?.accountNumber))
        activity.startActivity(intent)
    }
}
