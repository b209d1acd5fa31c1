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

/**
 * The coroutine SecondaryClipboardActionLauncher (kind 1) launches: runs clipboardPlainCopyTask.
 * The last constructor argument is the launch's continuation, which the launcher leaves null.
 */
class ClipboardPlainCopyTask(
    private val clipboard: Clipboard,
    private val lines: SnapshotStateList<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clipboardPlainCopyTask(clipboard, lines)
}
