package mobile.banking.activity

import com.woxthebox.draglistview.DragListView

/**
 * Sends the new card order of [ZaltanoCardListActivity] after a drag that moved a card.
 */
class DragListener(private val activity: ZaltanoCardListActivity) : DragListView.DragListListener {
    override fun onItemDragStarted(position: Int) {
    }

    override fun onItemDragging(itemPosition: Int, x: Float, y: Float) {
    }

    override fun onItemDragEnded(fromPosition: Int, toPosition: Int) {
        if (fromPosition != toPosition) {
            try {
                activity.updateCardStates()
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
