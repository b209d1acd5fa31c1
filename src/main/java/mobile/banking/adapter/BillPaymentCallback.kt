package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.BillActivity
import mobile.banking.entity.Deposit
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.bill.PodBillType

/**
 * The deposit row's bill button callback: the error path (also run directly when no login is
 * needed) opens the bill host on its menu, paying from the row's deposit, with the source picker
 * hidden. onAuthenticated does nothing.
 */
class BillPaymentCallback(
    val holder: DepositViewHolder,
    val deposit: Deposit
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = holder.adapter.activity
        val intent = Intent(activity, BillActivity::class.java)
        intent.putExtra("BILL_TYPE", PodBillType.MENU.name)
        intent.putExtra("deposit", deposit)
        intent.putExtra("BILL_TYPE_PAYMENT", 0)
        intent.putExtra("showSourceButton", false)
        activity.startActivity(intent)
    }
}
