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

/**
 * The coroutine SecondaryClipboardActionLauncher (its default kind) launches: runs
 * clipboardReadTask. The last constructor argument is the launch's continuation, which the
 * launcher leaves null.
 */
class ClipboardReadTask(
    private val clipboard: Clipboard,
    private val list: SnapshotStateList<TextFieldValue>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clipboardReadTask(clipboard, list)
}
