/*
 * Wraps a no-argument callback as a function object that calls it.
 */
package mobile.banking.presentation.account.login.ui.main

internal class EvraBexButtonClick(private val onEvraBexButtonClicked: () -> Unit) : () -> Unit {
    override fun invoke() {
        onEvraBexButtonClicked()
    }
}
