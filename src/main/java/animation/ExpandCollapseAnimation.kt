package animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Animates a view's height. Mode 1 expands it from 0 to targetHeight (ending at WRAP_CONTENT); the
 * other mode (3, the compact one) shrinks it from targetHeight to 0 and then hides it (GONE). The
 * caller sets the duration and starts it on the view.
 */
class ExpandCollapseAnimation(
    private val view: View,
    private val targetHeight: Int,
    private val mode: Int
) : Animation() {

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        if (mode == 1) {
            view.layoutParams.height =
                if (interpolatedTime == 1f) ViewGroup.LayoutParams.WRAP_CONTENT else (targetHeight * interpolatedTime).toInt()
        } else if (interpolatedTime == 1f) {
            view.visibility = View.GONE
            view.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view.layoutParams.height = targetHeight - (targetHeight * interpolatedTime).toInt()
        }
        view.requestLayout()
    }

    override fun willChangeBounds(): Boolean = true
}
