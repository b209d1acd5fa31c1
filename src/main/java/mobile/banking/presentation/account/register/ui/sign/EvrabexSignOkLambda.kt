/*
 * Forwards each call unchanged to the OK-button callback given at construction.
 */
package mobile.banking.presentation.account.register.ui.sign

private class EvrabexSignOkLambda(private val onOkButtonClicked: () -> Unit) : Function0<Unit> {
    override fun invoke() = onOkButtonClicked()
}
