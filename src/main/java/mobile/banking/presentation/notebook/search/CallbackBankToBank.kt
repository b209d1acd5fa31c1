/*
 * Adapts a fingerprint-service callback: a received error runs the wrapped callback and ignores
 * its message, while authentication does nothing.
 */
package mobile.banking.presentation.notebook.search

import app.callbacks3.CallbackAdapter0
import mobile.banking.interfaces.IFingerPrintServiceCallback

class CallbackBankToBank(val callback: CallbackAdapter0) : IFingerPrintServiceCallback() {
    override fun onAuthenticated() {
    }

    override fun onErrorReceived(message: String) {
        callback()
    }
}
