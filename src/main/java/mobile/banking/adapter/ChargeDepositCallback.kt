package mobile.banking.adapter

import android.content.Intent
import mobile.banking.activity.ChargeDepositActivity2
import mobile.banking.entity.Deposit
import mobile.banking.interfaces.IFingerPrintServiceCallback

/**
 * The deposit row's charge button callback: the error path (also run directly when no login is
 * needed) opens ChargeDepositActivity2 for the row's deposit. onAuthenticated does nothing.
 */
class ChargeDepositCallback(
    val holder: DepositViewHolder,
    val deposit: Deposit
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String?) {
        val activity = holder.adapter.activity
        val intent = Intent(activity, ChargeDepositActivity2::class.java)
        intent.putExtra("deposit", deposit)
        activity.startActivity(intent)
    }
}
