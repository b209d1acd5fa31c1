package app.ui.widgets

import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import mobile.banking.viewmodel.CoroutineHelper

/**
 * The cut ClipboardActionLauncher (kind 2) launches: the entries joined with "." go to the
 * clipboard, then the callback gets four fresh empty entries, as the launcher's other routines
 * (loadClipboardLinesRoutine) do. The last constructor argument is the launch's continuation,
 * which the launcher leaves null.
 */
class ClipboardCutAction(
    private val clipboard: Clipboard,
    private val lines: SnapshotStateList<String>,
    private val onResult: (SnapshotStateList<String>) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineHelper.setClipboardText(clipboard, lines.joinToString("."))
        onResult(SnapshotStateList(4) { "" })
    }
}
