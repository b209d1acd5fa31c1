package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter
import app.ui.components.ContentState

/**
 * The content state view (app.ui.components.ContentStateView) in the composer-level form a
 * decompiled restart body calls it with (app.ui.sheet.ScreenContentLambda kind 1, the reminder
 * confirm screen): its eight parameters in their order, the composer, the changed bits and the
 * default bits (the texts and the empty action left null there take the view's own defaults). The
 * success view is a composable lambda in its compiled (Composer, Int) form. No state yet shows
 * loading.
 */
object ContentStateViewKt {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun ContentStateView(
        contentState: ContentState?,
        emptyImage: Painter,
        emptyText: String?,
        retryText: String?,
        loadingText: String?,
        retryAction: Function0<*>,
        emptyAction: Any?,
        successView: Any,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        val success = successView as (Composer, Int) -> Any?
        val content: @Composable () -> Unit = {
            val state = contentState ?: ContentState.Loading
            val retry: () -> Unit = { retryAction() }
            val view: @Composable () -> Unit = { success(currentComposer, 0) }
            when {
                emptyText != null && retryText != null && loadingText != null ->
                    app.ui.components.ContentStateView(state, emptyImage, emptyText, retryText, loadingText, retry, null, view)
                else -> app.ui.components.ContentStateView(contentState = state, emptyImage = emptyImage, retryAction = retry, successView = view)
            }
        }
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
