package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.BillActivity
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.bill.PodBillType

/**
 * The card row's bill button callback: the error path (also run directly when no login is needed)
 * opens the bill host on its menu, paying by card (BILL_TYPE_PAYMENT 1), as the card service
 * list's bill item does. onAuthenticated does nothing.
 */
class CardBillPaymentCallback(
    val adapter: CardListAdapter
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = adapter.activity
        val intent = Intent(activity, BillActivity::class.java)
        intent.putExtra("BILL_TYPE", PodBillType.MENU.name)
        intent.putExtra("BILL_TYPE_PAYMENT", 1)
        activity.startActivity(intent)
    }
}
