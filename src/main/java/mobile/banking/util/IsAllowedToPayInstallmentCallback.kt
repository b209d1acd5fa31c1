package mobile.banking.util

import mobile.banking.interfaces.IFingerPrintServiceCallback

/**
 * Fingerprint callback of installment payment: the activation screen reports onErrorReceived once it
 * is done (or when none is needed) and onAuthenticated when the user leaves it with back.
 */
class IsAllowedToPayInstallmentCallback(
    private val onResult: (Boolean) -> Any?
) : IFingerPrintServiceCallback() {

    override fun onAuthenticated() {
        onResult.invoke(false)
    }

    override fun onErrorReceived(error: String?) {
        onResult.invoke(true)
    }
}
