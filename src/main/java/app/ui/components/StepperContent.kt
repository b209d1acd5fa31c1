/*
 * Provides two composable lambdas for step and segment selectors. StepperContent lays steps out in
 * a horizontally scrollable row and classifies each one by comparing its index with currentStep
 * before drawing it with stepItem. SegmentContent draws one rounded, clickable box per map entry,
 * tinting the selected key and giving it white text. Clicks go through a remembered
 * ValueChangeAction built from the selected key, the item key and onSelect.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.theme.PaddingDp as Corners
import app.theme.Dimens
import androidx.compose.foundation.clickable
import mobile.module.compose.widgets.JCSelectedTabText as SelectedTabText
import app.ui.widgets.ValueChangeAction

class StepperContent(
    private val modifier: Modifier,
    private val steps: List<String>,
    private val currentStep: Int,
    private val activeColor: Color,
    private val inactiveColor: Color,
    private val textColor: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // E.g. with three steps and currentStep 1: index 0 Completed, 1 Current, 2 NotReached;
            // a currentStep past the last index marks all Completed, a negative one marks none
            // reached.
            steps.forEachIndexed { index, label ->
                val stage = when {
                    index < currentStep -> ExpandableStage.Completed
                    index == currentStep -> ExpandableStage.Current
                    else -> ExpandableStage.NotReached
                }

                // isLast is true only for the final index, letting stepItem treat the last step
                // differently.
                stepItem(
                    modifier = Modifier.weight(1f),
                    label = label,
                    stage = stage,
                    isLast = index == steps.lastIndex,
                    activeColor = activeColor,
                    inactiveColor = inactiveColor,
                    textColor = textColor
                )
            }
        }
    }
}

class SegmentContent(
    private val options: Map<Int, String>,
    private val selectedKey: Int,
    private val selectedColor: Color,
    private val unselectedColor: Color,
    private val onSelect: (Int) -> Unit,
    private val textColor: Color
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Boxes appear in the map's iteration order, one per distinct key.
        for ((key, label) in options) {
            // The same rounded shape is used for background and clip, so the tint and the later
            // clickable's indication share corners.
            val itemModifier = Modifier
                .size(Dimens.segmentItemSize)
                .padding(horizontal = 2.dp, vertical = 2.dp)
                .background(
                    if (selectedKey == key) selectedColor else unselectedColor,
                    RoundedCornerShape(Corners.radius)
                )
                .clip(RoundedCornerShape(Corners.radius))

            // Keyed on selectedKey, key and onSelect so the action is rebuilt only when one of
            // them changes.
            val onClick = remember(selectedKey, key, onSelect) {
                ValueChangeAction(selectedKey, key, onSelect) as () -> Unit
            }

            Box(
                modifier = itemModifier.clickable(onClick = onClick),
                contentAlignment = Alignment.Center
            ) {
                SelectedTabText(
                    Modifier.align(Alignment.Center),
                    label,
                    if (key == selectedKey) Color.White else textColor,
                )
            }
        }
    }
}
