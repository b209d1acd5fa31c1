/*
 * Emits the username field value with its text trimmed, skipping the update while
 * passwordChangedAlias is true and resetting isUsernameNotEmpty when the text changes.
 */
package deposit.login.screen

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel

internal suspend fun DepositLoginMainViewModel.trimUsername(newValue: TextFieldValue) {
    if (passwordChangedAlias.value) return
    if (newValue.text != usernameInput.value.text && isUsernameNotEmptyAlias.value) {
        isUsernameNotEmpty.emit(false)
    }
    // Only the text is trimmed. Selection and composition are copied from newValue, so "  ab "
    // becomes "ab".
    val trimmed = newValue.copy(text = newValue.text.trim())
    usernameInput.emit(trimmed)
}
