package app.ui.widgets

import androidx.compose.ui.platform.Clipboard
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The copy ClipboardCopyAction launches: the captured text goes to the clipboard, then onResult
 * gets the message (CopyToClipboardAction, which takes the same four values). The last
 * constructor argument is the launch's continuation, which the action leaves null.
 */
class ClipboardCopyTask(
    private val clipboard: Clipboard,
    private val text: String,
    private val onResult: ((String) -> Unit)?,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        CopyToClipboardAction(clipboard, text, onResult, message)
}
