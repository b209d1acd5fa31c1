package billpayment

import app.callback.SuccessCallback
import banking.auth.BillPaymentType
import mobile.banking.activity.BaseActivity
import mobile.banking.fragment.FingerPrintBillCallbackFirst
import mobile.banking.fragment.FingerPrintBillCallbackSecond
import mobile.banking.fragment.TopBillsFragment
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper
import mobile.core.model.bill.PodBillType

/**
 * Pays again a bill chosen from [TopBillsFragment]'s recent bills, from a deposit ([isDeposit]) or
 * a card: the fingerprint confirmation is asked where the payment type allows it, then the bill
 * screen opens (as the top services screen does for its bill payments).
 */
class BillPaymentRequest(
    private val fragment: TopBillsFragment,
    private val isDeposit: Boolean,
    private val mobileNumber: String?,
    private val billId: String?,
    private val billType: PodBillType?,
) : SuccessCallback {
    override fun onSuccess() {
        try {
            val callback: IFingerPrintServiceCallback
            val type: BillPaymentType
            if (isDeposit) {
                callback = FingerPrintBillCallbackFirst(billType, fragment, mobileNumber, billId)
                type = BillPaymentType.DepositBillPayment
            } else {
                callback = FingerPrintBillCallbackSecond(billType, fragment, mobileNumber, billId)
                type = BillPaymentType.BillPayment
            }
            IFingerPrintServiceCallback.instance = callback
            if (EnumEntriesHelper.isOperationAllowed(type)) {
                CoroutineUtils.startFingerprintLoginActivity(BaseActivity.lastActivity, type, callback)
            } else {
                callback.onErrorReceived("")
            }
        } catch (e: Exception) {
            e.message
        }
    }
}
