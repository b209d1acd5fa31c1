/*
 * Finishes a fling in three steps: it projects where an exponential decay from the current offset
 * and velocity would stop, snaps that point to the nearest whole item height, and animates there;
 * it then reports the item at the landing offset and resets the offset to zero.
 */
package app.picker.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.animation.core.exponentialDecay

/**
 * A coroutine that animates the fling and selection of a list item.
 */
suspend fun flingSelect(
    offset: Animatable<Float, AnimationVector1D>,
    velocity: Float,
    items: List<Any?>,
    selectedIndex: Any?,
    itemHeight: Float,
    onItemSelected: (Any?) -> Unit,
) {
    val decay = exponentialDecay<Float>(20f)
    val finalSnapOffset = OffsetSnapFunction(itemHeight, 1)
    val target = decay.calculateTargetValue(offset.value, velocity)
    // Snapping uses the float mode of OffsetSnapFunction: with item height 50, a projected stop of
    // 130 becomes 150, and -130 becomes -150.
    val result = offset.animateTo(finalSnapOffset(target) as Float, initialVelocity = velocity)

    val finalIndex = wrapIndex(items, selectedIndex, result.endState.value, itemHeight)
    items.getOrNull(finalIndex)?.let(onItemSelected)
    offset.snapTo(0f)
}
