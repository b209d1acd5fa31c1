/*
 * Fingerprint callback that runs the given invoker when an error is reported and does nothing
 * after successful authentication.
 */
package mobile.banking.presentation.accountconverter.ui

import app.data.loaders.CaseInvoker
import mobile.banking.interfaces.IFingerPrintServiceCallback

class CheckFingerprintPermissionCallbackBankToBank(private val invoker: CaseInvoker) :
IFingerPrintServiceCallback() {

    override fun onAuthenticated() {
    }

    override fun onErrorReceived(errorText: String) {
        invoker.invoke()
    }
}
