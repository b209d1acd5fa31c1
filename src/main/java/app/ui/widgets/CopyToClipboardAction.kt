/*
 * Writes the text to the given clipboard, then, if a callback is supplied, hands it the success
 * message.
 */
package app.ui.widgets

import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper.setClipboardText

suspend fun CopyToClipboardAction(
    clipboard: Clipboard,
    text: String,
    onCopied: ((String) -> Unit)?,
    successMessage: String,
) {
    setClipboardText(clipboard, text)
    onCopied?.invoke(successMessage)
}
