package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper

internal suspend fun clipboardTextCopyTask(
    clipboard: Clipboard,
    lines: SnapshotStateList<String>
    ) {
    // Lines are joined with dots; an empty list copies an empty string.
    val text = lines.joinToString(".")
    CoroutineHelper.setClipboardText(clipboard, text)
}
