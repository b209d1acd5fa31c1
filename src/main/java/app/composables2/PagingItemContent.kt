package app.composables2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Wraps content for a lazy list slot; the scope argument is not used.
 */
class PagingItemContent(
    private val content: @Composable () -> Unit,
    private val variant: Int,
) {
    // Variants 0 and 1 show the content directly; any other variant wraps it in a top-start Box.
    @Composable
    operator fun invoke(scope: Any) {
        when (variant) {
            0 -> content()
            1 -> content()
            else -> {
                Box(
                    modifier = Modifier,
                    contentAlignment = Alignment.TopStart
                ) {
                    content()
                }
            }
        }
    }
}
