package b4

import android.view.View
import com.google.android.material.tabs.TabLayout

// The size of a tab's content (its visible child views), which DiskCacheFallback.contentBounds
// centres the indicator on; material keeps its own getters package-private.

/** The width from the leftmost to the rightmost edge of the tab's visible children. */
val TabLayout.TabView.contentWidth: Int
    get() {
        var left = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                left = minOf(left, child.left)
                right = maxOf(right, child.right)
            }
        }
        return if (right > left) right - left else 0
    }

/** The height from the top to the bottom edge of the tab's visible children. */
val TabLayout.TabView.contentHeight: Int
    get() {
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.VISIBLE) {
                top = minOf(top, child.top)
                bottom = maxOf(bottom, child.bottom)
            }
        }
        return if (bottom > top) bottom - top else 0
    }
