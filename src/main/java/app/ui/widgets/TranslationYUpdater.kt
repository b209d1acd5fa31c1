/*
 * Copies the float from offsetState.offsetState into the layer's translationY each time the layer
 * block runs.
 */
package app.ui.widgets

import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlin.Function1 as ValueCallback

class TranslationYUpdater(private val offsetState: LazyListSlot<*>) : ValueCallback<GraphicsLayerScope, Unit> {

    override fun invoke(scope: GraphicsLayerScope) {
        scope.translationY = offsetState.offsetState.floatValue
    }
}
