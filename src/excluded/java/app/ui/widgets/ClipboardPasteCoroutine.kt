package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

suspend fun clipboardPasteCoroutine(
    clipboard: Clipboard,
    list: SnapshotStateList<TextFieldValue>,
    onPasted: (SnapshotStateList<TextFieldValue>) -> Unit
) {
    // Joins the field texts with "." before writing them to the clipboard.
    val numericClipboardContent = FocusUtils.joinFields(".", list)
    CoroutineHelper.setClipboardText(clipboard, numericClipboardContent)
    // Then hands the caller a fresh list of four empty fields.
    onPasted(SnapshotStateList(4) { TextFieldValue() })
}
