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
        // ChargeInfo holds the charge's number, operator code and amount as label2, position2 and
        // count (TopChargesFragment builds it so).
        if (this.item != null) {
            intent.putExtra("mobileNumber", this.item.label2)
            intent.putExtra("operator", this.item.position2)
            intent.putExtra("amount", this.item.count)
        }
        intent.putExtra("showSourceButton", true)
        fragment.startActivity(intent)
    }

    init {
        this.item = item
    }
}
