/*
 * Measures every child with the incoming constraints and takes the layout width from the second
 * child, writing it into widthState. It then stacks all children top to bottom in a layout whose
 * height is the sum of their heights.
 */
package app.picker.ui

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

class PickerMeasurePolicy(
    private val widthState: MutableState<Dp>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        val placeables = measurables.map { it.measure(constraints) }
        // This requires at least two children; with fewer, first() throws NoSuchElementException.
        val newWidth = placeables.drop(1).first().width.toDp()
        widthState.value = newWidth

        // The width is read back from state and turned into pixels, and toInt below drops any
        // fraction.
        val width = widthState.value.toPx()

        return layout(
            width = width.toInt(),
            height = placeables.sumOf { it.height }
        ) {
            // Stack the items vertically
            var y = 0
            placeables.forEach {
                it.placeRelative(0, y)
                y += it.height
            }
        }
    }
}
