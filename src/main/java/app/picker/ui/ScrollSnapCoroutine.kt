package app.picker.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

/**
 * Moves [offset] at once by [snapPosition].
 */
suspend fun scrollSnap(offset: Animatable<Float, AnimationVector1D>, snapPosition: Float) {
    // snapTo moves the value without animating and cancels any running animation on offset.
    offset.snapTo(offset.value + snapPosition)
}
