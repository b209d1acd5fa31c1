package mobile.banking.fragment

import android.content.Intent
import mobile.banking.activity.ChargeDepositActivity2
import mobile.banking.interfaces.IFingerPrintServiceCallback
import app.banking.model.ChargeInfo

/**
 * A fingerprint callback that opens ChargeDepositActivity2 from the error path. onAuthenticated
 * does nothing.
 */
class OpenChargeDepositCallback(
    val fragment: TopChargesFragment,
    item: ChargeInfo?
) : IFingerPrintServiceCallback() {
    val item: ChargeInfo?

    override fun onAuthenticated() {}

    public override fun onErrorReceived(response: String) {
        val intent = Intent(
            fragment.activity,
            ChargeDepositActivity2::class.java
        )
        // With a null item, only showSourceButton is sent, and the activity opens without any
        // prefill.
        if (this.item != null) {
            intent.putExtra("mobileNumber", this.item.mobileNumber)
            intent.putExtra("operator", this.item.operator)
            intent.putExtra("amount", this.item.amount)
        }
        intent.putExtra("showSourceButton", true)
        fragment.startActivity(intent)
    }

    init {
        this.item = item
    }
}
