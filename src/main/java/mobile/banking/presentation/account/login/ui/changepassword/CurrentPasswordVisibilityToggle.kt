/*
 * Forwards a current-password visibility toggle to the wrapped callback, adding nothing else.
 */
package mobile.banking.presentation.account.login.ui.changepassword

internal class CurrentPasswordVisibilityToggle(
    private val onCurrentPasswordVisibilityChanged: Function0<Unit>,
) : Function0<Unit> {
    public override fun invoke() {
        onCurrentPasswordVisibilityChanged.invoke()
    }
}
