/*
 * Writes the row's field values to the clipboard as one string, then hands the caller a fresh list
 * of four empty fields. The class wraps that suspend function as a coroutine body that receives a
 * scope and simply runs it.
 */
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
    // FocusUtils.joinFields builds the string from the whole list, with "." as its first argument.
    val numericClipboardContent = FocusUtils.joinFields(".", list)
    CoroutineHelper.setClipboardText(clipboard, numericClipboardContent)
    // The replacement list always has four empty values, whatever the size of the list that was
    // copied.
    onPasted(SnapshotStateList(4) { TextFieldValue() })
}

/**
 * The coroutine ClipboardActionLauncher (kind 3) launches: runs clipboardPasteCoroutine. The last
 * constructor argument is the launch's continuation, which the launcher leaves null.
 */
class ClipboardPasteCoroutine(
    private val clipboard: Clipboard,
    private val list: SnapshotStateList<TextFieldValue>,
    private val onPasted: (SnapshotStateList<TextFieldValue>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clipboardPasteCoroutine(clipboard, list, onPasted)
}
