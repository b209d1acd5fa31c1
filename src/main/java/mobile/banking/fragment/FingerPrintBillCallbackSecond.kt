/*
 * On a fingerprint-service error, this routes to the bill screens the same way
 * FingerPrintBillCallbackFirst does, but with position 1. That makes openBillPaymentActivity start
 * BillPaymentActivity rather than DepositBillPaymentActivity; successful authentication does
 * nothing.
 */
package mobile.banking.fragment

import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.core.model.bill.PodBillType

class FingerPrintBillCallbackSecond(
    private val billType: PodBillType?,
    private val fragment: TopBillsFragment,
    private val mobileNumber: String?,
    private val billId2: String?
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {}

    override fun onErrorReceived(string: String) {
        if (this.billType != null) {
            TopBillsFragment.openBillActivity(fragment, 1, this.mobileNumber, this.billType)
        } else {
            TopBillsFragment.openBillPaymentActivity(fragment, 1, this.mobileNumber, this.billId2)
        }
    }
}
