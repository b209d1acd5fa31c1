package composeview

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ComposeView

/**
 * Posted on the share view's ComposeView (PhotoLambda case 2, from ShareView) so it runs once the
 * view is attached: the view is kept in [state] and handed to [onReady], as the module's
 * JCShareView does in its post. [kind] is the posting site's id; 23, the share view, is the only
 * one the tree posts.
 */
class ComposeViewAction(
    private val view: ComposeView,
    private val state: MutableState<*>,
    private val kind: Int,
    private val onReady: (Any?) -> Any?,
) : Runnable {
    override fun run() {
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<ComposeView>).value = view
        onReady(state.value)
    }
}
