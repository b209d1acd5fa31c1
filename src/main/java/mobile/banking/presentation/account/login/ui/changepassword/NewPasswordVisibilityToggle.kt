/*
 * Forwards a new-password visibility toggle to the callback given at construction.
 */
package mobile.banking.presentation.account.login.ui.changepassword

internal class NewPasswordVisibilityToggle(
    private val onNewPasswordVisibilityChanged: Function0<Unit>,
) : Function0<Unit> {
    public override fun invoke() {
        onNewPasswordVisibilityChanged.invoke()
    }
}
