/*
 * Adapts the fingerprint service callback so that an error report runs the given onConfirm action,
 * while successful authentication does nothing here.
 */
package mobile.banking.presentation.bill.ui.report.details

import mobile.banking.interfaces.IFingerPrintServiceCallback

class BankToBankFingerPrintCallback(
    private val onConfirm: () -> Unit
) : IFingerPrintServiceCallback() {
    override fun onAuthenticated() {
    }

    override fun onErrorReceived(errorCode: String?) {
        onConfirm.invoke()
    }
}
