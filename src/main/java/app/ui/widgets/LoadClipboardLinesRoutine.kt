/*
 * Copies the current lines to the clipboard as one dot-joined string. It then passes onResult a
 * new list of four empty strings. The class wraps this routine as a suspend lambda over a
 * coroutine scope.
 */
package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import mobile.banking.viewmodel.CoroutineHelper

private suspend fun loadClipboardLinesRoutine(
    clipboard: Clipboard,
    lines: SnapshotStateList<String>,
    onResult: (SnapshotStateList<String>) -> Unit
) {
    // For example, ["12", "34", "56"] becomes "12.34.56".
    val text = lines.joinToString(".")
    CoroutineHelper.setClipboardText(clipboard, text)
    // onResult runs only after setClipboardText returns. It receives a new list, so the lines list
    // that was passed in is left as it was.
    onResult(SnapshotStateList(4) { "" })
}

/**
 * The coroutine ClipboardActionLauncher (kind 1) launches: runs loadClipboardLinesRoutine. The
 * last constructor argument is the launch's continuation, which the launcher leaves null.
 */
class LoadClipboardLinesRoutine(
    private val clipboard: Clipboard,
    private val lines: SnapshotStateList<String>,
    private val onResult: (SnapshotStateList<String>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored; the routine uses only the values given to the constructor.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) =
        loadClipboardLinesRoutine(clipboard, lines, onResult)
}
