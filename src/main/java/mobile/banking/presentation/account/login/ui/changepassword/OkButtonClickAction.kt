/*
 * Runs the wrapped OK-button callback each time it is invoked.
 */
package mobile.banking.presentation.account.login.ui.changepassword

internal class OkButtonClickAction(
    private val onOkButtonClicked: Function0<Unit>,
) : Function0<Unit> {
    public override fun invoke() {
        onOkButtonClicked.invoke()
    }
}
