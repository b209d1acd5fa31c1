/*
 * Normalizes the digits in typed national-code input, cuts it to the real ID code length, and
 * emits it with the original selection; a null normalization result becomes empty text.
 */
package app.ui.callbacks3

import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.domain.common.enums.IdCodeType
import mobile.banking.presentation.account.register.ui.authentication.ShahkarAuthenticationViewModel
import mobile.banking.util.StringUtils

suspend fun ShahkarAuthenticationViewModel.sanitizeNationalCode(
    value: TextFieldValue
) {
    val sanitized = StringUtils.normalizeDigits(value.text)?.take(IdCodeType.Real.codeLength)
        ?: ""
    nationalCodeState.emit(value.copy(text = sanitized))
}
