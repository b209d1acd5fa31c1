package mobile.module.compose.components.picker.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankWidgetSizes

/**
 * Written from its callers (the date and time pickers): a wheel of three rows, the selected value
 * in the middle between its neighbours. Dragging by one row height, or tapping a neighbour, selects
 * the previous or next value of the list.
 */
@Composable
fun <T> ListItemPicker(
    modifier: Modifier = Modifier,
    value: T,
    onValueChange: (T) -> Unit,
    textAligner: (T) -> String = { it.toString() },
    list: List<T>,
    selectedTextStyle: TextStyle,
    unSelectedTextStyle: TextStyle,
    startPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
) {
    val index = list.indexOf(value).coerceAtLeast(0)
    val rowHeight = MobileBankWidgetSizes.itemPickerColumnHeight
    val rowHeightPx = with(LocalDensity.current) { rowHeight.toPx() }
    val dragged = remember { mutableFloatStateOf(0f) }
    fun select(newIndex: Int) {
        if (newIndex in list.indices && newIndex != index) onValueChange(list[newIndex])
    }
    Column(
        modifier = modifier
            .padding(start = startPadding, end = endPadding)
            .draggable(
                orientation = Orientation.Vertical,
                state = rememberDraggableState { delta ->
                    dragged.floatValue += delta
                    if (dragged.floatValue <= -rowHeightPx) { dragged.floatValue = 0f; select(index + 1) }
                    if (dragged.floatValue >= rowHeightPx) { dragged.floatValue = 0f; select(index - 1) }
                },
                onDragStopped = { dragged.floatValue = 0f }
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        for (offset in -1..1) {
            val item = list.getOrNull(index + offset)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(rowHeight)
                    .clickable(enabled = item != null && offset != 0) { select(index + offset) },
                contentAlignment = Alignment.Center
            ) {
                if (item != null) {
                    Text(
                        text = textAligner(item),
                        style = if (offset == 0) selectedTextStyle else unSelectedTextStyle,
                        textAlign = TextAlign.Center,
                        maxLines = 1
                    )
                }
            }
        }
    }
}
