/*
 * Turns each lazy-list index into a stepItem whose stage depends on where the index falls relative
 * to currentIndex. Only the final step is marked isLast.
 */
package app.ui.components

import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.theme.Dimens

/**
 * The list must have no more items than steps.size, because content reads steps[index] with no
 * bounds check.
 */
class StepperItemContent(
    private val steps: List<String>,
    private val currentIndex: Int,
    private val activeColor: Color,
    private val completedColor: Color,
    private val inactiveColor: Color,
) {
    // Item content for one step of the stepper list
    val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        val stage: ExpandableStage = when {
            // With currentIndex 2, indices 0 and 1 are Completed, 2 is Current and 3 onward are
            // NotReached. A negative currentIndex makes every step NotReached.
            index < currentIndex -> ExpandableStage.Completed
            index == currentIndex -> ExpandableStage.Current
            else -> {
                ExpandableStage.NotReached
            }
        }

        stepItem(
            modifier = Modifier.requiredWidth(Dimens.imageWidth),
            label = steps[index],
            stage = stage,
            isLast = index == steps.lastIndex,
            activeColor = activeColor,
            completedColor = completedColor,
            inactiveColor = inactiveColor,
        )
    }
}
