package mobile.module.compose.widgets

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.zIndex
import kotlinx.coroutines.channels.Channel

/**
 * Drag-to-reorder state of a lazy list (JCDraggableList): the item under a long press follows the
 * finger; passing the middle of a neighbour moves it there through [onMove]; near an edge the list
 * is asked to scroll through [scrollChannel]. [onDragEnd] gets the final and the start position.
 * Written from its callers (the first commit does not hold it).
 */
class DragDropState(
    private val itemCount: Int,
    private val state: LazyListState,
    val isDraggable: Boolean,
    private val onMove: (Int, Int) -> Unit,
    private val onDragEnd: (Int, Int) -> Unit,
) {
    /** Index of the dragged item, or null while nothing is dragged. */
    var draggingItemIndex by mutableStateOf<Int?>(null)
        private set

    /** Scroll deltas in pixels, read by rememberDragDropState and applied to the list. */
    val scrollChannel = Channel<Float>()

    /** The scroll delta waiting in [scrollChannel], or 0 when there is none (for a list that polls it). */
    fun checkForOverScroll(): Float = scrollChannel.tryReceive().getOrNull() ?: 0f

    private var startIndex: Int? = null
    private var draggingItemDraggedDelta by mutableFloatStateOf(0f)
    private var draggingItemInitialOffset by mutableIntStateOf(0)

    private val draggingItemLayoutInfo: LazyListItemInfo?
        get() = state.layoutInfo.visibleItemsInfo.firstOrNull { it.index == draggingItemIndex }

    /** How far the dragged item is drawn from its place in the list. */
    val draggingItemOffset: Float
        get() = draggingItemLayoutInfo?.let { draggingItemInitialOffset + draggingItemDraggedDelta - it.offset } ?: 0f

    fun onDragStart(offset: Offset) {
        state.layoutInfo.visibleItemsInfo
            .firstOrNull { offset.y.toInt() in it.offset..(it.offset + it.size) }
            ?.also {
                draggingItemIndex = it.index
                startIndex = it.index
                draggingItemInitialOffset = it.offset
            }
    }

    fun onDragInterrupted() {
        val start = startIndex
        val final = draggingItemIndex
        if (start != null && final != null) onDragEnd(final, start)
        draggingItemIndex = null
        startIndex = null
        draggingItemDraggedDelta = 0f
        draggingItemInitialOffset = 0
    }

    fun onDrag(offset: Offset) {
        draggingItemDraggedDelta += offset.y
        val draggingItem = draggingItemLayoutInfo ?: return
        val startOffset = draggingItem.offset + draggingItemOffset
        val endOffset = startOffset + draggingItem.size
        val middleOffset = startOffset + (endOffset - startOffset) / 2f
        val targetItem = state.layoutInfo.visibleItemsInfo.firstOrNull {
            middleOffset.toInt() in it.offset..(it.offset + it.size) && it.index != draggingItem.index
        }
        if (targetItem != null && targetItem.index < itemCount) {
            onMove(draggingItem.index, targetItem.index)
            draggingItemIndex = targetItem.index
        } else {
            val overscroll = when {
                draggingItemDraggedDelta > 0 -> (endOffset - state.layoutInfo.viewportEndOffset).coerceAtLeast(0f)
                draggingItemDraggedDelta < 0 -> (startOffset - state.layoutInfo.viewportStartOffset).coerceAtMost(0f)
                else -> 0f
            }
            if (overscroll != 0f) scrollChannel.trySend(overscroll)
        }
    }
}

/**
 * One row of a draggable list: while it is the dragged row it is drawn above the others at the
 * drag offset. [content] must put the given modifier on its root.
 */
@Composable
fun DraggableItem(
    dragDropState: DragDropState,
    index: Int,
    modifier: Modifier = Modifier,
    content: @Composable (Modifier) -> Unit
) {
    val dragging = index == dragDropState.draggingItemIndex
    val draggingModifier = if (dragging) {
        Modifier
            .zIndex(1f)
            .graphicsLayer { translationY = dragDropState.draggingItemOffset }
    } else {
        Modifier
    }
    content(modifier.then(draggingModifier))
}
