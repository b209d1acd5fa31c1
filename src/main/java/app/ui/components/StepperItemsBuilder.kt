/*
 * Adds one lazy item per step label, each drawn by StepperItemContent with the shared selection
 * index and colours.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color

internal fun LazyListScope.StepperItemsBuilder(
    items: List<String>,
    selectedIndex: Int,
    activeColor: Color,
    inactiveColor: Color,
    borderColor: Color
) {
    // An empty list adds no items.
    items(items.size) { index ->
        StepperItemContent(items, selectedIndex, activeColor, inactiveColor, borderColor).content(this, index)
    }
}
