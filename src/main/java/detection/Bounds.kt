package detection

import com.google.zxing.ResultPoint
import com.google.zxing.common.BitMatrix

/**
 * The box a detected symbol stands in: the image and its four corners. recalculate() sets the
 * first and last row the corners span (io.sentry.k2_2's column kind keeps one slot per row).
 */
class Bounds {
    var image: BitMatrix? = null
    var firstCorner: ResultPoint? = null
    var secondCorner: ResultPoint? = null
    var thirdCorner: ResultPoint? = null
    var fourthCorner: ResultPoint? = null
    var minRow: Int = 0
    var maxRow: Int = 0

    fun recalculate() {
        val rows = listOfNotNull(firstCorner, secondCorner, thirdCorner, fourthCorner).map { it.y.toInt() }
        minRow = rows.minOrNull() ?: 0
        maxRow = rows.maxOrNull() ?: 0
    }
}
