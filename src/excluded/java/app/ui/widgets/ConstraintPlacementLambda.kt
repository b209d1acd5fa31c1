package app.ui.widgets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

/**
 * Placement is delegated to the measurer using the measurables and the placeables already measured
 * for them.
 */
class ConstraintPlacementLambda(private val measurer: Measurer2, private val measurables: List<Measurable>, private val positions: LinkedHashMap<Measurable, Placeable>) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, positions)
    }
}
