/*
 * Wraps a placement step as a function value. When invoked with a placement scope, it runs the
 * measurer's performLayout for the given measurables and the placeables recorded in layoutMap.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.ui.widgets

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

import java.util.LinkedHashMap

class PlacementLambda(
    val measurer: Measurer2,
    val constraints: List<Measurable>,
    val layoutMap: LinkedHashMap<Measurable, Placeable>)
    : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(measurer) { scope.performLayout(constraints, layoutMap) }
    }
}
