package app.sheet

import android.view.View
import androidx.customview.widget.ViewDragHelper
import app.imageloader.UiTaskRunnable

/**
 * Settles a bottom sheet's view towards targetState, one animation frame at a time: UiTaskRunnable
 * case 4 keeps posting while the drag helper still moves the view, then sets the behaviour's state.
 */
class SettleRunnable(val behavior: Any, val view: View, val dragHelper: ViewDragHelper?) {

    var posted = false

    var targetState = 0

    /** Posts the next settling step on the view unless one is already posted. */
    fun settleTo(state: Int) {
        targetState = state
        if (!posted) {
            view.postOnAnimation(UiTaskRunnable(this, 4))
            posted = true
        }
    }
}
