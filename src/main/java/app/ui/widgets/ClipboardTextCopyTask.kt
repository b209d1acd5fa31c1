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

/**
 * The coroutine SecondaryClipboardActionLauncher (kind 3) launches: runs clipboardTextCopyTask.
 * The last constructor argument is the launch's continuation, which the launcher leaves null.
 */
class ClipboardTextCopyTask(
    private val clipboard: Clipboard,
    private val lines: SnapshotStateList<String>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        clipboardTextCopyTask(clipboard, lines)
}
