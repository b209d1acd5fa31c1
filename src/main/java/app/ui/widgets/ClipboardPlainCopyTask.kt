package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper

private suspend fun clipboardPlainCopyTask(
    clipboard: Clipboard,
    lines: SnapshotStateList<String>
    ) {
    // Joins lines with dots, so "12","34" copies as "12.34".
    val text = lines.joinToString(".")
    CoroutineHelper.setClipboardText(clipboard, text)
}
