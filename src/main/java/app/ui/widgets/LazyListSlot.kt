package app.ui.widgets

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.channels.Channel

/**
 * Holds drag-and-drop related state for a lazy list.
 *
 * @param T The type of the dragged item data
 * @param index The position of this slot in the list
 * @param listState Reference to the lazy list state
 * @param reverseLayout Whether the list layout is reversed
 * @param onDragStart Callback invoked when drag operation begins
 * @param onDragEnd Callback invoked when drag operation ends
 */
class LazyListSlot<T>(
    val index: Int,
    val listState: LazyListState,

    val reverseLayout: Boolean,
    val onDragStart: Function2<*, *, *>,
    val onDragEnd: Function2<*, *, *>,
) {
    /** Item info of the dragged item where it lies now (moved on each swap), or null */
    var firstItem: LazyListItemInfo? = null

    /** Item info of the item where the drag began, or null */
    var lastItem: LazyListItemInfo? = null

    /** Currently dragged item data wrapped in mutable state for UI reactivity */
    val draggedItem = mutableStateOf<T?>(null)

    /** Offset of the dragged item */
    val offsetState = mutableFloatStateOf(0f)

    /** List index of the dragged item while a drag runs, or null */
    val indexState = mutableStateOf<Int?>(null)

    /** True while an item is being dragged */
    val isDragging: Boolean
        get() = indexState.value != null

    /** False while the list must not be reordered; a long press then only gives haptic feedback (set by the list's holder). */
    var isDragEnabled: Boolean = true

    /** Channel for handling drag and scroll operations */
    val moveChannel = Channel<Float>()
}
