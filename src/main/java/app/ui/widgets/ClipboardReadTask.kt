package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

/**
 * Copies the fields joined with "." to the clipboard without changing them.
 */
suspend fun clipboardReadTask(
    clipboard: Clipboard,
    list: SnapshotStateList<TextFieldValue>,
) {
    val fullText = FocusUtils.joinFields(".", list)
    CoroutineHelper.setClipboardText(clipboard, fullText)
}
