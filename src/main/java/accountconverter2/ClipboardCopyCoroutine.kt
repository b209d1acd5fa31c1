/*
 * Passes the text from a conversion result to the shared clipboard-setting helper.
 */
package accountconverter2

import androidx.compose.ui.platform.Clipboard
import evdanor.ConvertResponseDomainEntity
import mobile.banking.viewmodel.CoroutineHelper.setClipboardText as copyText

suspend fun ClipboardCopyCoroutine(clipboard: Clipboard, result:ConvertResponseDomainEntity) {
    copyText(clipboard, result.value)
}
