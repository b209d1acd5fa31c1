package app.navigation.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.util2.OrganizationHtmlRoute

/**
 * Written from its caller (CallbackDispatcher's bill graph, the OrganizationHtmlScreen destination):
 * the destination's content, which captures nothing and so is held once.
 */
object OrganizationHtmlContent {
    /** The bill organizations page. */
    @JvmField
    val content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
        OrganizationHtmlRoute()
    }
}
