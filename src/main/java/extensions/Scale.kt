package extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * This many density-independent pixels in pixels of the screen.
 */
fun Int.scale(): Int = (this * Resources.getSystem().displayMetrics.density).roundToInt()
