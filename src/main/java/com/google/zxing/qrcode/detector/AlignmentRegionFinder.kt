package com.google.zxing.qrcode.detector

import com.google.zxing.ResultPointCallback
import com.google.zxing.common.BitMatrix
import kotlin.math.abs

/**
 * The alignment-pattern search that app.support.PreLoginRepository.detectFinderPattern drives row by
 * row (the library's own finder keeps these members private): the search box, the module size, the
 * centres seen once, and the two checks the scan calls. It stands in the library's package because
 * AlignmentPattern's constructor and comparisons are package-private.
 */
class AlignmentRegionFinder(
    val image: BitMatrix,
    val startX: Int,
    val startY: Int,
    val width: Int,
    val height: Int,
    val moduleSize: Float,
    val resultPointCallback: ResultPointCallback?
) {
    val possibleCenters: MutableList<AlignmentPattern> = ArrayList(5)

    /** Whether each of the three runs is within half a module of the module size (the 1:1:1 cross). */
    fun foundPatternCross(stateCount: IntArray): Boolean {
        val maxVariance = moduleSize / 2f
        for (i in 0 until 3) {
            if (abs(moduleSize - stateCount[i]) >= maxVariance) return false
        }
        return true
    }

    /**
     * A candidate whose runs end at column [endX] of row [y]: its centre is checked down its column; a
     * centre seen before at about the same place and size confirms it (the estimates combined), else
     * it is kept, told to the callback, and null is returned.
     */
    fun handlePossibleCenter(y: Int, endX: Int, stateCount: IntArray): AlignmentPattern? {
        val total = stateCount[0] + stateCount[1] + stateCount[2]
        val centerX = centerFromEnd(stateCount, endX)
        val centerY = crossCheckVertical(y, centerX.toInt(), 2 * stateCount[1], total)
        if (centerY.isNaN()) return null
        val estimatedModuleSize = total / 3f
        for (center in possibleCenters) {
            if (center.aboutEquals(estimatedModuleSize, centerY, centerX)) {
                return center.combineEstimate(centerY, centerX, estimatedModuleSize)
            }
        }
        val point = AlignmentPattern(centerX, centerY, estimatedModuleSize)
        possibleCenters.add(point)
        resultPointCallback?.foundPossibleResultPoint(point)
        return null
    }

    private fun centerFromEnd(stateCount: IntArray, end: Int): Float = (end - stateCount[2]) - stateCount[1] / 2f

    /** The centre row of the black run crossing column [x] at row [y], or NaN when the column shows no cross of the row's size. */
    private fun crossCheckVertical(y: Int, x: Int, maxCount: Int, originalTotal: Int): Float {
        val maxY = image.height
        val counts = IntArray(3)
        var i = y
        while (i >= 0 && image.get(x, i) && counts[1] <= maxCount) { counts[1]++; i-- }
        if (i < 0 || counts[1] > maxCount) return Float.NaN
        while (i >= 0 && !image.get(x, i) && counts[0] <= maxCount) { counts[0]++; i-- }
        if (counts[0] > maxCount) return Float.NaN
        i = y + 1
        while (i < maxY && image.get(x, i) && counts[1] <= maxCount) { counts[1]++; i++ }
        if (i == maxY || counts[1] > maxCount) return Float.NaN
        while (i < maxY && !image.get(x, i) && counts[2] <= maxCount) { counts[2]++; i++ }
        if (counts[2] > maxCount) return Float.NaN
        val total = counts[0] + counts[1] + counts[2]
        if (5 * abs(total - originalTotal) >= 2 * originalTotal) return Float.NaN
        return if (foundPatternCross(counts)) centerFromEnd(counts, i) else Float.NaN
    }
}
