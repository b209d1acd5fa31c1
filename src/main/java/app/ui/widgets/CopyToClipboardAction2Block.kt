package app.ui.widgets

import androidx.compose.ui.platform.Clipboard
import kotlinx.coroutines.CoroutineScope

/**
 * The launched form of [CopyToClipboardAction] (ActionRunnable's clipboard kinds): writes [text] to the
 * clipboard, then hands [label] to [onCopied].
 */
class CopyToClipboardAction2(
    val clipboard: Clipboard,
    val text: String,
    val onCopied: (Any?) -> Any?,
    val label: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CopyToClipboardAction(clipboard, text, { onCopied(it) }, label)
    }
}
