/*
 * Function object that forwards each invocation to the wrapped internet-bank callback.
 */
package mobile.banking.presentation.account.login.ui.main

internal class InternetBankClick(private val onInternetBankClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onInternetBankClicked()
    }
}
