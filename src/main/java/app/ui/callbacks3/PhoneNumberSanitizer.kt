/*
 * Normalizes the digits in typed mobile-number input and emits it with the original selection on
 * mobileNumberState; a null normalization result becomes empty text.
 */
package app.ui.callbacks3

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.util.StringUtils

suspend fun ShahkarAuthenticationViewModel.sanitizePhoneNumber(
    value: TextFieldValue
) {
    // keeps at most 11 characters
    val sanitized = StringUtils.normalizeDigits(value.text)?.take(11) ?: ""
    mobileNumberState.emit(value.copy(text = sanitized))
}
