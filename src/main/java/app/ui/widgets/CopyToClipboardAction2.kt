/*
 * Writes text to the clipboard through CoroutineHelper, then passes placeholder to onCopied.
 */
package app.ui.widgets

import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper

suspend fun copyToClipboardAction2(
    clipboard: Clipboard,
    text: String,
    onCopied: (String) -> Unit,
    placeholder: String
) {
    CoroutineHelper.setClipboardText(clipboard, text)
    onCopied(placeholder)
}
