package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.ComposeActivity
import mobile.banking.entity.Deposit
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.presentation.bill.navigation.BillNavigation
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * The deposit row's bill button callback: the error path (also run directly when no login is
 * needed) opens the bill graph (MobileScreens.Bill) on the screen BillNavigation.screenFor picks
 * for a deposit payment (payment type 0) from the row's deposit. onAuthenticated does nothing.
 */
class BillPaymentCallback(
    val holder: DepositViewHolder,
    val deposit: Deposit
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = holder.adapter.activity
        val intent = Intent(activity, ComposeActivity::class.java)
        intent.putExtra("composeStartDestination", MobileScreens.Bill)
        intent.putExtra("composeStartRoute", BillNavigation.screenFor(0, deposit.number, null))
        activity.startActivity(intent)
    }
}
