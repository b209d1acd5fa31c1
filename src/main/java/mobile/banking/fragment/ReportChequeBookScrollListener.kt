/*
 * Collapses or re-expands the fragment's title header as a RecyclerView scrolls. The shared
 * BooleanRef records whether the user is dragging, and onScrolled animates only while it is false,
 * so header animations run during settling or programmatic scrolls but not mid-drag. Downward
 * scrolls shrink a visible header over 75 ms; upward or zero scrolls measure and expand a gone
 * header over 300 ms.
 */
package mobile.banking.fragment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import animation.ExpandCollapseAnimation
import kotlin.jvm.internal.Ref

class ReportChequeBookScrollListener(
    private val scrolling: Ref.BooleanRef,
    private val fragment: ReportDigitalChequeBookListFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        super.onScrollStateChanged(recyclerView, newState)
        // Any state other than dragging, including settling and idle, clears the flag; the ref is
        // shared with whoever created this listener.
        scrolling.element =
            newState == RecyclerView.SCROLL_STATE_DRAGGING
    }

    override fun onScrolled(
        recyclerView: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // A dy of zero falls into the else branch, so a layout pass that reports onScrolled with
        // dy 0 can expand a gone header.
        if (dy > 0) {
            // scrolling down: animate the visible deposit number header
            if (!scrolling.element && fragment.binding.titleText.visibility == View.VISIBLE) {
                // The header's current measured height is taken while it is still visible.
                val depositNumberTextViewHeight =
                    fragment.binding.titleText.measuredHeight
                val compactAnimation =
                    ExpandCollapseAnimation(
                        fragment.binding.titleText,
                        depositNumberTextViewHeight,
                        3
                    )
                compactAnimation.duration = 75L
                fragment.binding.titleText.startAnimation(
                    compactAnimation
                )
            }
        } else {
            // scrolling up: make the gone header visible again and animate it in
            if (!scrolling.element && fragment.binding.titleText.visibility == View.GONE) {
                // A gone view has no fresh measurement, so it is measured at the parent's exact
                // width with unbounded height to get its full height before being shown.
                fragment.binding.titleText.measure(
                    View.MeasureSpec.makeMeasureSpec((fragment.binding.titleText.parent as View).width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                val depositNumberTextViewHeight = fragment.binding.titleText.measuredHeight
                // Visibility is set before the animation starts so the view can be drawn while it
                // runs.
                fragment.binding.titleText.visibility = View.VISIBLE
                val expandAnimation =
                    ExpandCollapseAnimation(
                        fragment.binding.titleText,
                        depositNumberTextViewHeight,
                        1
                    )
                // Expansion runs four times longer than the 75 ms collapse.
                expandAnimation.duration = 300L
                fragment.binding.titleText.startAnimation(
                    expandAnimation
                )
            }
        }
    }
}
