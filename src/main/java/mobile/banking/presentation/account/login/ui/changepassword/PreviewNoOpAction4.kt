/*
 * A stateless singleton whose invoke does nothing. It is usable wherever a Function0 is expected.
 */
package mobile.banking.presentation.account.login.ui.changepassword

internal object PreviewNoOpAction4 : Function0<Unit> {
    public override fun invoke() {
        // no-op
    }
}
