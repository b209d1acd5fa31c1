package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper

private suspend fun loadClipboardLinesRoutine(
    clipboard: Clipboard,
    lines: SnapshotStateList<String>,
    onResult: (SnapshotStateList<String>) -> Unit
) {
    // Lines are joined with dots, so four lines "a","b","c","d" become "a.b.c.d".
    val text = lines.joinToString(".")
    CoroutineHelper.setClipboardText(clipboard, text)
    // After copying, the caller receives four fresh empty lines.
    onResult(SnapshotStateList(4) { "" })
}
