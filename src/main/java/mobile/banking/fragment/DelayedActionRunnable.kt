package mobile.banking.fragment

import android.util.Log
import app.report3.ReportManagerProvider
import mobile.banking.util.DialogHelper

/**
 * The report screen's work run off the main thread after its progress dialog is shown
 * (DialogClickListener kind 6). Kind 0, the clear-all confirm: empties the stores the report
 * lists read, then dismisses the progress dialog and reloads the reports on the main thread.
 */
class DelayedActionRunnable(val fragment: ActionOwnerFragment, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                try {
                    ReportManagerProvider.getInstance().run {
                        listOf(
                            transferRecord, balanceRecord, billPaymentRecord, paymentInfoRecord,
                            netChequeRecord, chargeDepositManager, irancellChargeManager,
                            hamrahChargeManager, rightelChargeManager, taliaChargeManager
                        ).forEach {
                            try {
                                it?.clear()
                            } catch (e: Exception) {
                                Log.e("DelayedActionRunnable", "clear failed", e)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.message
                }
                fragment.activity?.runOnUiThread {
                    DialogHelper.dismissDialog()
                    fragment.refreshReports()
                }
            }
        }
    }
}
