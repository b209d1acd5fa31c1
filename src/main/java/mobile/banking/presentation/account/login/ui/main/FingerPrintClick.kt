/*
 * Function object that forwards each invocation to the supplied fingerprint callback.
 */
package mobile.banking.presentation.account.login.ui.main

internal class FingerPrintClick(private val onFingerPrintClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onFingerPrintClicked()
    }
}
