package mobile.banking.presentation.bill.ui.report.details

import fingerprint.FingerPrintConfirmAction
import mobile.banking.interfaces.IFingerPrintServiceCallback

class BankToBankFingerPrintCallback(
    private val onConfirm: FingerPrintConfirmAction
) : IFingerPrintServiceCallback() {
    override fun onAuthenticated() {
    }

    override fun onErrorReceived(errorCode: String?) {
        onConfirm.invoke()
    }
}
