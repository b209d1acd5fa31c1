/*
 * A shared singleton that accepts any TextFieldValue and ignores it. No text change has any
 * effect.
 */
package mobile.banking.presentation.account.login.ui.changepassword

import androidx.compose.ui.text.input.TextFieldValue

internal object PreviewTextChanged2 : Function1<TextFieldValue, Unit> {
    public override fun invoke(it: TextFieldValue) {
        // no-op
    }
}
