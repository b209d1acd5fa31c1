/*
 * Acts as a suspend function of a coroutine scope: formats the current list contents with
 * `toCopyText` and places the resulting text on the supplied clipboard.
 */
package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import formatting.toCopyText
import kotlinx.coroutines.CoroutineScope
import mobile.banking.viewmodel.CoroutineHelper.setClipboardText

class CopyToClipboard(val clipboard: Clipboard, val items: SnapshotStateList<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val text = toCopyText(items)
        setClipboardText(clipboard, text)
    }
}
