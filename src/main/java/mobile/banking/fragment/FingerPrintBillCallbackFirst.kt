/*
 * Fingerprint-service callback for the TopBillsFragment bill shortcuts. It ignores successful
 * authentication. When the service reports an error, it opens the bill flow with position 0, using
 * openBillActivity if a bill type was given and openBillPaymentActivity otherwise.
 */
package mobile.banking.fragment

import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.bill.PodBillType

class FingerPrintBillCallbackFirst(
    billType: PodBillType?,
    topBillsFragment: TopBillsFragment,
    number: String?,
    billId: String?
) : IFingerPrintServiceCallback() {

    private val billType: PodBillType? = billType
    private val fragment: TopBillsFragment = topBillsFragment
    private val mobileNumber: String? = number
    private val billId2: String? = billId

    override fun onAuthenticated() {}

    override fun onErrorReceived(string: String) {
        if (this.billType != null) {
            TopBillsFragment.openBillActivity(this.fragment, 0, this.mobileNumber, this.billType)
        } else {
            TopBillsFragment.openBillPaymentActivity(
                this.fragment,
                0,
                this.mobileNumber,
                this.billId2
            )
        }
    }
}
