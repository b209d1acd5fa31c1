/*
 * Builds a placement lambda for a custom layout. When it runs in a placement scope, it hands the
 * measurables and the measurable-to-placeable map to the measurer's performLayout. The block keeps
 * no state of its own.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.widgets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacementBlock(
    private val measurer: Measurer2,
    private val measurables: List<Measurable>,
    private val layoutCache: LinkedHashMap<Measurable, Placeable>
    ) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        // performLayout is an extension on PlacementScope declared inside the measurer.
        // with(measurer) is what brings it into scope.
        with(measurer) {
            scope.performLayout(
                measurables,
                layoutCache)
        }
    }
}
