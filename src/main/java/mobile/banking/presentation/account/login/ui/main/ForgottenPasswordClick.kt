/*
 * Function object whose invocation simply calls the wrapped forgotten-password callback.
 */
package mobile.banking.presentation.account.login.ui.main

internal class ForgottenPasswordClick(private val onForgottenPasswordClicked: () -> Unit) : () -> Unit  {
    override fun invoke() {
        this.onForgottenPasswordClicked()
    }
}
