/*
 * Builds a vertically draggable picker that shows a wrapping list of items between two divider
 * boxes. ListItemPicker keeps the drag position in pixels in an Animatable bounded to plus or
 * minus the list length in item heights. Drag deltas go to a CallbackDispatcher used as the
 * draggable callback, and on release flingSelect gets the velocity. Each recomposition derives the
 * centre index from the offset through wrapIndex and the leftover shift from the offset remainder,
 * and both feed ListItemPickerContent. Label is centred clickable text with no press indication.
 */
package app.picker.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import app.ui.callbacks2.CallbackDispatcher
import app.theme.Dimens as DimenDpHolder
import app.ui.dimens.SpacingDpHolder
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

@Composable
fun Label(
    text: String,
    modifier: Modifier,
    style: TextStyle,
    paddingStart: Dp,
    paddingEnd: Dp,
    onClick: () -> Unit
) {
    // Remembered so the same interaction source survives recomposition; with indication null a tap
    // shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
        text = text,
        modifier = modifier
            .padding(paddingStart, 0.dp, paddingEnd, 0.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onClick() }
            ),
        style = style,
        textAlign = TextAlign.Center
    )
}

@Composable
fun ListItemPicker(
    modifier: Modifier,
    onSelect: (Any?) -> String,
    selectedItem: Any?,
    onValueChange: (Any?) -> Unit,
    backgroundColor: Color = Color.Transparent,
    list: List<Any?>,
    selectedTextStyle: TextStyle,
    unSelectedTextStyle: TextStyle,
    paddingStart: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
    textStyle: TextStyle = LocalTextStyle.current.copy(color = Color.Black)
) {
    val t = LocalDensity.current


    // Rows are half the themed pickerItemHeight; the pixel value below is needed because the
    // Animatable offset and its bounds are in pixels.
    val itemHeight = DimenDpHolder.pickerItemHeight / 2f
    val itemHeightPixels = t.run { itemHeight.toPx() }


    val coroutine = rememberCoroutineScope()
    val offset = remember { Animatable(0f) }
    // Recomputed only when the selection or list changes; for example 5 items of 40 px give bounds
    // of -200 to 200 px.
    val bounds = remember(selectedItem, list) {
        Pair(-list.size * itemHeightPixels, list.size * itemHeightPixels)
    }
    // Runs on every recomposition, so a shorter list narrows the range the offset may take.
    offset.updateBounds(bounds.first, bounds.second)

    // Kotlin keeps the sign of the dividend, so an offset of -90 px with 40 px rows gives -10 px.
    val offsetRemainder = offset.value % itemHeightPixels

    val selectInt = wrapIndex(list, selectedItem, offset.value, itemHeightPixels)

    val dividerHeight = 2.dp
    // Starts at zero and is handed to PickerMeasurePolicy, so both divider boxes take their width
    // from that policy.
    val dividerWidth = remember { mutableStateOf(0.dp) }


    // Vertical padding is a third of pickerItemHeight plus twice pickerSpacing.
    val itemPickerPaddingBottom =
        DimenDpHolder.pickerItemHeight / 3f + (SpacingDpHolder.pickerSpacing * 2f).dp


    // Keyed on the scope and Animatable so a new dispatcher is made only when one of them changes.
    val mutableState = remember(coroutine, offset) {
        CallbackDispatcher(18, coroutine, offset)

    }

    val draggableState = rememberDraggableState(mutableState as (Float) -> Unit)

    // Keyed on everything the lambda captures; without these keys a fling would act on a stale
    // list, selection or callback.
    val dragStoppedHandler: suspend CoroutineScope.(Float) -> Unit = remember(coroutine, offset, list, selectedItem, itemHeightPixels, onValueChange) {
        { velocity: Float -> flingSelect(offset, velocity, list, selectedItem, itemHeightPixels, onValueChange) }
    }


    // Children are emitted in order as top divider, scrolling content and bottom divider, and
    // PickerMeasurePolicy arranges them.
    Layout(
        {
            Box(
                modifier = modifier
                    .width(dividerWidth.value)
                    .height(dividerHeight)
                    .background(backgroundColor)
            )
            Box(
                modifier = Modifier.offset {
                    // Only the part of a row not yet covered by a change of centre index moves the
                    // content, so text slides within one row.
                    IntOffset(0, offsetRemainder.roundToInt())
                },
                contentAlignment = Alignment.TopStart
            ) {
                ProvideTextStyle(textStyle) {
                    ListItemPickerContent(
                        modifier = Modifier.align(Alignment.Center),
                        selectedTextStyle = selectedTextStyle,
                        textStyle = unSelectedTextStyle,
                        itemText = onSelect,
                        onItemSelected = onValueChange,
                        dragOffset = offsetRemainder,
                        itemSpacing = itemHeight.value,
                        itemHeight = itemHeightPixels,
                        horizontalPadding = paddingStart,
                        verticalPadding = paddingEnd,
                        selectedIndex = selectInt,
                        items = list
                    )()
                }
            }
            Box(
                modifier = modifier
                    .width(dividerWidth.value)
                    .height(dividerHeight)
                    .background(backgroundColor)
            )


        },
        measurePolicy = remember { PickerMeasurePolicy(dividerWidth) },
        modifier = modifier
            .draggable(
                state = draggableState,
                orientation = Orientation.Vertical,
                onDragStopped = dragStoppedHandler
            )
            .padding(horizontal = 0.dp, vertical = itemPickerPaddingBottom),
    )
}


// Maps the dragged offset to the index of the item shown in the centre, wrapping around the list.
fun wrapIndex(list: List<Any?>, selectedItem: Any?, offset: Float, height: Float): Int {

    // Whole rows dragged are subtracted from the selected index; with 5 items, selected index 1,
    // offset -90 and height 40, the division gives -2 after truncation, so res is 3.
    val res = (list.indexOf(selectedItem) - (offset / height).toInt())

    // Steps past either end wrap by one list length, so an offset of 120 px from index 1 gives res
    // -2, which becomes 3.
    return if (res == list.size) {
        0
    } else if (res > list.size) {
        res - list.size
    } else if (res < 0) {
        res + list.size
    } else {
        // In range values pass through unchanged, and the clamp holds them between 0 and size
        // minus one.
        max(0, min(res, list.size - 1))
    }
}
