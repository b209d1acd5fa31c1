/*
 * Handles the keyboard's done action by clearing focus through the held FocusManager; the
 * KeyboardActionScope argument is never used.
 */
package mobile.banking.presentation.transfer.card.ui.inquiry

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

private class CardTransferInquiryKeyboardDoneAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) = focusManager.clearFocus()
}
