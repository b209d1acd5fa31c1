package deposit.login.screen

import androidx.compose.ui.text.input.TextFieldValue

/**
 * Wraps the user name change callback so it can force the field back to empty.
 */
internal class UserNameValueFilter(
    private val removeValue: Boolean,
    private val userNameValue: TextFieldValue,
    private val onUserNameChanged: (TextFieldValue) -> Unit,
) : (TextFieldValue) -> Unit {
    // When removal is enabled, any edit of the current user name clears the field
    override fun invoke(value: TextFieldValue) {
        // An event whose text is unchanged, such as a cursor or selection move, always passes
        // through; with removeValue false every edit passes.
        if (!removeValue || value.text == userNameValue.text) {
            onUserNameChanged.invoke(value)
        } else {
            onUserNameChanged.invoke(TextFieldValue())
        }
    }
}
