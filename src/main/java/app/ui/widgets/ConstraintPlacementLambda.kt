/*
 * Wraps a Measurer2 placement pass as a function object, so it can be passed wherever a
 * PlacementScope lambda is expected.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.widgets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

class ConstraintPlacementLambda(private val measurer: Measurer2, private val measurables: List<Measurable>, private val positions: LinkedHashMap<Measurable, Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        // Runs performLayout with the measurer as receiver, passing the stored measurables and
        // positions.
        with(measurer) { placementScope.performLayout(measurables, positions) }
    }
}
