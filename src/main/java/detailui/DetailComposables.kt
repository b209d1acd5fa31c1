package detailui

import androidx.compose.runtime.Composable

/**
 * A composable slot holder (app.notebook.search.ProviderFactory reads [content]); what the slot
 * draws is told nowhere in the tree, so it is empty.
 */
object DetailComposables {
    val content: @Composable () -> Unit = {}
}
