/*
 * Shows a lazy column whose items can be reordered by long-press dragging. The drag logic lives in
 * a DragDropState shared by the list, a scrolling loop and the gesture modifier. Gestures feed
 * offsets into that state, a coroutine polls it every 10 ms for overscroll and scrolls the list by
 * that amount, and each item reads the state to raise the dragged row above the others.
 */
package app.ui.widgets

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import mobile.module.compose.widgets.DragDropState

@Composable
fun <T> DraggableItems(
    items: List<T>,
    onMove: (Int, Int) -> Unit,
    onDragEnd: ((Int, Int) -> Unit)?,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    enableDragDropFromLongPress: Boolean,
    content: @Composable (item: T) -> Unit,
) {
    val softwareKeyboardController = LocalSoftwareKeyboardController.current
    val hapticFeedback = LocalHapticFeedback.current
    // The remember has no key, so the lambda keeps the list seen on the first composition.
    val itemCount by remember {
        derivedStateOf { items.size }
    }

    // Scroll state of the LazyList
    val lazyListState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Keyed on the scrolling flag, so it reruns each time scrolling starts or stops; only the
    // start hides the keyboard.
    LaunchedEffect(key1 = lazyListState.isScrollInProgress) {
        // Hide the keyboard once the list starts scrolling
        if (lazyListState.isScrollInProgress)
            softwareKeyboardController?.hide()
    }
    val currentItemCount = itemCount
    val moveHandler: (Int, Int) -> Unit = remember(onMove) {
        { from, to -> onMove(from, to) }
    }
    val dragEndHandler: (Int, Int) -> Unit = remember(onDragEnd) {
        { from, to -> onDragEnd?.invoke(from, to) }
    }
    // Remembered on lazyListState alone, so the count, drag flag and handlers given here are those
    // of the first composition. Later values of onMove or onDragEnd do not reach it.
    val DraggableItem = remember(lazyListState) {
        DragDropState(currentItemCount, lazyListState, enableDragDropFromLongPress, moveHandler, dragEndHandler)
    }

    LaunchedEffect(key1 = DraggableItem, key2 = lazyListState) {
        // The loop ends only when the effect leaves composition or a key changes; delay is the
        // point where that cancellation takes effect.
        while (true) {
            // Get the current lazy list scroll offset
            val diff = DraggableItem.checkForOverScroll()
            // If we've over scrolled...
            if (diff != 0f) {
                // Scroll that amount
                lazyListState.scrollBy(diff)
            }
            // Delay before performing the next animation frame
            kotlinx.coroutines.delay(10)
        }
    }

    val listModifier = if (enableDragDropFromLongPress) {
        Modifier.space(dragDropState = DraggableItem, hapticFeedback = hapticFeedback)
    } else {
        Modifier
    }

    LazyColumn(
        modifier = listModifier,
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement
    ) {
        // Items are matched by equality, so all items equal to the dragged one are raised while it
        // is dragged.
        items(items) { item ->
            val isDraggingItem = item == DraggableItem.draggingItemIndex?.let { items.getOrNull(it) }
            // A zIndex of 1 draws the dragged row over its neighbours as it moves past them.
            Box(Modifier.zIndex(if (isDraggingItem) 1f else 0f)) {
                content(item)
            }
        }
    }
}

// Adds long-press drag handling only when the drag state allows dragging
fun Modifier.space(dragDropState: DragDropState, hapticFeedback: HapticFeedback): Modifier =
    if (dragDropState.isDraggable) {
        // pointerInput is keyed on the state, so gesture detection restarts if a different state
        // is passed.
        then(
            pointerInput(dragDropState) {
                // Starting a drag plays the long-press haptic. Consuming each change marks the
                // movement as handled for other pointer handlers. Both end and cancel go to
                // onDragInterrupted.
                detectDragGesturesAfterLongPress(
                    onDragStart = { offset ->
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        dragDropState.onDragStart(offset)
                    },
                    onDrag = { change, offset ->
                        change.consume()
                        dragDropState.onDrag(offset)
                    },
                    onDragEnd = { dragDropState.onDragInterrupted() },
                    onDragCancel = { dragDropState.onDragInterrupted() },
                )
            }
        )
    } else {
        this
    }
