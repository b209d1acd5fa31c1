/*
 * Builds text from the fields with FocusUtils.joinFields and a "." separator, writes it to the
 * clipboard, then hands the caller four new empty fields. ClipboardPasteTask wraps this as a
 * coroutine body that takes a scope.
 */
package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.input.TextFieldValue
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.FocusUtils

suspend fun clipboardPasteTask(
    clipboard: Clipboard,
    list: SnapshotStateList<TextFieldValue>,
    onPasted: (SnapshotStateList<TextFieldValue>) -> Unit
) {

    val fullText = FocusUtils.joinFields(".", list)
    CoroutineHelper.setClipboardText(clipboard, fullText)

    // This is always four empty values, whatever the size of list; the passed list itself is not
    // modified here.
    val updatedFields = SnapshotStateList(4) { TextFieldValue("") }

    onPasted(updatedFields)
}

/**
 * The coroutine ClipboardActionLauncher (its default kind) launches: runs clipboardPasteTask. The
 * last constructor argument is the launch's continuation, which the launcher leaves null.
 */
class ClipboardPasteTask(
    private val clipboard: Clipboard,
    private val list: SnapshotStateList<TextFieldValue>,
    private val onPasted: (SnapshotStateList<TextFieldValue>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope is ignored, so the work runs in the launching coroutine.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clipboardPasteTask(clipboard, list, onPasted)
}
