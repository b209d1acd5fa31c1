/*
 * Forwards a confirm-password visibility toggle to the callback given at construction. It adds no
 * logic of its own.
 */
package mobile.banking.presentation.account.login.ui.changepassword

internal class ConfirmPasswordVisibilityToggle(
    private val onConfirmPasswordVisibilityChanged: Function0<Unit>,
) : Function0<Unit> {
    public override fun invoke() {
        onConfirmPasswordVisibilityChanged.invoke()
    }
}
