/*
 * Serves as a navigation options callback: it casts the value to NavOptionsBuilder, pops up to the
 * graph's id, and sets up that pop with an ActionDispatcher chosen by kind, then returns Unit.
 */
package app.dispatch

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import app.elberio.ActionDispatcher
import kotlin.Function1 as ValueCallback
import kotlin.Unit as CallbackResult

internal class NavOptionsConfigurer(
    private val graph: NavGraphBuilder,
    private val kind: Int,
) : ValueCallback<Any?, Any> {

    override fun invoke(value: Any?): Any {
        // Any other type of value makes this cast throw.
        val builder = value as NavOptionsBuilder
        when (kind) {
            0 -> builder.popUpTo(graph.id) { ActionDispatcher(16)(this) }
            1 -> builder.popUpTo(graph.id) { ActionDispatcher(15)(this) }
            else -> builder.popUpTo(graph.id) { app.navigation.content.ActionDispatcher(13)(this) }
        }
        return CallbackResult
    }
}
