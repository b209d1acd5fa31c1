package mobile.module.compose.widgets

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import mobile.module.compose.theme.MobileBankPaddings
import mobile.module.compose.theme.MobileBankTheme

/**
 * A fully customizable draggable lazy column for Jetpack Compose.
 * Allows users to long-click and drag items to reorder them dynamically.
 *
 * Usage:
 * ```
 * val list = remember { mutableStateOf(myItemsList) }
 * JCDraggableList(
 *     items = list.value,
 *     onMove = { from, to -> myViewModel.updateList(from, to) },
 *     onDragEnd = { finalPos, startPos -> },
 *     dismissKeyboardOnScroll = true,
 *     contentPadding = PaddingValues(16.dp),
 *     verticalArrangement = Arrangement.spacedBy(8.dp)
 * ) { modifier, item ->
 *     MyCustomListItem(
 *         item = item,
 *         modifier = modifier
 *     )
 * }
 * ```
 *
 * @param items The list of items to display.
 * @param onMove Callback invoked when an item is moved to a new position.
 * @param onDragEnd Callback invoked when dragging ends with final position and start position.
 * @param dismissKeyboardOnScroll Hides the software keyboard while the list is scrolling.
 * @param contentPadding Padding around the internal content of the list.
 * @param verticalArrangement Arrangement for the spacing between items.
 * @param isDraggable Controls if drag interactions are enabled. Defaults to true.
 * @param content A composable block that provides a [Modifier] required for drag-and-drop and the item data [T].
 *
 * **Important:** You **must** apply the provided [Modifier] to the root node of your item's composable.
 * */

@Preview(
    showBackground = true,
    showSystemUi = true
)
@Composable
private fun JCDraggableListPreview() {

    val nameList = remember {
        mutableStateOf(
            listOf(
                "علی رضایی",
                "سارا احمدی",
                "رضا کریمی",
                "نرگس امیری",
                "علی رضایی",
                "سارا احمدی",
                "رضا کریمی",
                "نرگس امیری"
            )
        )
    }

    MobileBankTheme {
        JCDraggableList(
            items = nameList.value,
            onMove = { from, to ->
                val updatedList = nameList.value.toMutableList()
                val movedItem = updatedList.removeAt(from)
                updatedList.add(to, movedItem)
                nameList.value = updatedList
            },
            onDragEnd = { finalPosition, startPosition ->
            },
            dismissKeyboardOnScroll = true,
            contentPadding = PaddingValues(MobileBankPaddings.standardPadding)
        ) { modifier, item ->
            Text(
                text = item,
                modifier = modifier
            )
        }

    }
}

@Composable
fun <T> JCDraggableList(
    items: List<T>,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit = { _, _ -> },
    dismissKeyboardOnScroll:Boolean,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    isDraggable: Boolean = true,
    content: @Composable (Modifier, T) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    val hapticFeedback = LocalHapticFeedback.current
    // derivedStateOf reads items.size from the list captured when this was first remembered, so a
    // later list with a different size does not update itemCount.
    val itemCount by remember { derivedStateOf { items.size } }
    val lazyListState = rememberLazyListState()
    val scrolling = lazyListState.isScrollInProgress
    // Restarts each time scrolling starts or stops. The keyboard is hidden only when a scroll
    // begins and dismissKeyboardOnScroll is true; stopping a scroll does nothing.
    LaunchedEffect(scrolling) {
        if (dismissKeyboardOnScroll) {
            if (lazyListState.isScrollInProgress) {
                keyboardController?.hide()
            }
        }

    }
    val dragDropState = rememberDragDropState(
        lazyListState = lazyListState,
        onMove = onMove,
        onDragEnd = onDragEnd,
        isDraggable = isDraggable,
        itemCount = itemCount
    )

    LazyColumn(
        modifier = if (isDraggable) {
            // The gesture handler is on the whole column rather than on each item, so the drag
            // state finds the pressed item from the touch offset.
            Modifier.dragContainer(dragDropState, hapticFeedback)
        } else {
            Modifier
        },
        state = lazyListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement
    ) {
        // Each item gets its index and passes it to DraggableItem, so the modifier given to
        // content belongs to that row. Rows are keyed by position only, and the preview list holds
        // duplicate names.
        itemsIndexed(
            items = items) { index, item ->

            DraggableItem(dragDropState, index) { modifier ->
                content(modifier, item)
            }

        }

    }


}

/**
 * Modifier for making a list draggable. It needs to be set to the draggable container.
 */
fun Modifier.dragContainer(
    dragDropState: DragDropState,
    hapticFeedback: HapticFeedback
): Modifier {
    // With dragging disabled no pointer handler is installed, so long presses pass through to the
    // items.
    if (!dragDropState.isDraggable) return this

    // Keyed on the drag state, so the gesture detector restarts only when a different
    // DragDropState is given.
    return this.pointerInput(dragDropState) {
        detectDragGesturesAfterLongPress(
            onDragStart = { offset ->
                dragDropState.onDragStart(offset)
                hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
            },
            onDragEnd = { dragDropState.onDragInterrupted() },
            onDragCancel = { dragDropState.onDragInterrupted() },
            onDrag = { change, offset ->
                change.consume()
                dragDropState.onDrag(offset = offset)
            }
        )

    }

}

/**
 * Remembers a [DragDropState] for the given list state and forwards its scroll requests to the list.
 */
@Composable
fun rememberDragDropState(
    lazyListState: LazyListState,
    onMove: (Int, Int) -> Unit,
    onDragEnd: (Int, Int) -> Unit,
    isDraggable: Boolean,
    itemCount: Int
): DragDropState {
    // Keyed only on the list state, so later changes to itemCount, isDraggable, onMove or
    // onDragEnd are not passed to the existing DragDropState; it keeps the values from its first
    // composition.
    val state = remember(lazyListState) {
        DragDropState(
            itemCount = itemCount,
            state = lazyListState,
            isDraggable = isDraggable,
            onMove = onMove,
            onDragEnd = onDragEnd
        )
    }

    // Runs for as long as this state is remembered and applies each scroll delta the drag state
    // sends, so dragging near an edge scrolls the list. receive() suspends between requests, so
    // the loop does not spin.
    LaunchedEffect(state) {
        while (true) {
            val diff = state.scrollChannel.receive()
            lazyListState.scrollBy(diff)
        }
    }

    return state
}
