package topcharge

import app.banking.model.ChargeInfo
import app.callback.SuccessCallback
import banking.auth.BillPaymentType
import mobile.banking.activity.BaseActivity
import mobile.banking.fragment.OpenChargeCardCallback
import mobile.banking.fragment.OpenChargeDepositCallback
import mobile.banking.fragment.TopChargesFragment
import mobile.banking.interfaces.IFingerPrintServiceCallback
import mobile.banking.viewmodel.CoroutineUtils
import mobile.banking.viewmodel.EnumEntriesHelper

/**
 * Buys again a charge chosen from [TopChargesFragment]'s recent charges, from a deposit
 * ([isDeposit]) or a card: the fingerprint confirmation is asked where the charge type allows it,
 * then the charge screen opens prefilled (as the top services screen does for its charges).
 */
class TopChargesRequest(
    private val kind: Int,
    private val fragment: TopChargesFragment,
    private val isDeposit: Boolean,
    private val item: ChargeInfo?,
) : SuccessCallback {
    override fun onSuccess() {
        try {
            val callback: IFingerPrintServiceCallback
            val type: BillPaymentType
            if (isDeposit) {
                callback = OpenChargeDepositCallback(fragment, item)
                type = BillPaymentType.ChargeDeposit
            } else {
                callback = OpenChargeCardCallback(fragment, item)
                type = BillPaymentType.ChargeCard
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
