package app.ui.widgets

/**
 * The drag's end (kind 0) and cancel (kind 1) of a [LazyListSlot] (DragGestureHandler). An ended
 * drag that left the item elsewhere than it began hands (from, to) to the slot's onDragEnd, so the
 * new order is stored; both then clear the drag state.
 */
class LazyListResetAction(private val slot: LazyListSlot<*>, private val kind: Int) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val from = (slot.lastItem?.contentType as? DraggableItem)?.index
        val to = slot.indexState.value
        if (kind == 0 && from != null && to != null && from != to) {
            (slot.onDragEnd as (Int, Int) -> Unit)(from, to)
        }
        slot.indexState.value = null
        slot.firstItem = null
        slot.lastItem = null
        slot.offsetState.floatValue = 0f
    }
}
