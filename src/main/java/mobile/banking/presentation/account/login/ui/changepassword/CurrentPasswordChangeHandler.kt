/*
 * Forwards every current-password TextFieldValue it receives, unchanged, to the callback supplied
 * at construction. It filters, transforms and stores nothing.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.ui.text.input.TextFieldValue

internal class CurrentPasswordChangeHandler(
    private val onCurrentPasswordChanged: Function1<TextFieldValue, Unit>,
) : Function1<TextFieldValue, Unit> {
    public override fun invoke(it: TextFieldValue) {
        onCurrentPasswordChanged.invoke(it)
    }
}
