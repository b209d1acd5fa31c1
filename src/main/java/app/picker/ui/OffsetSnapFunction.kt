package app.picker.ui

import androidx.compose.ui.unit.IntOffset
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Type 0 yields a vertical [IntOffset] of [step]; any other type snaps a float offset
 * to the nearest multiple of [step].
 */
class OffsetSnapFunction(private val step: Float, private val type: Int) : (Any?) -> Any {
    override fun invoke(a: Any?): Any = when (type) {
        0 -> {
            IntOffset(0, step.roundToInt())
        }
        else -> (a as Float).run {
            // With the quotient truncated toward zero, the remainder keeps the sign of the input.
            // For step 10 and input 27, the remainder is 7, so 20 + 10 gives 30. For input -27, it
            // is -20 + (-10), which gives -30.
            val remainder = this % step
            (step * (this / step).toInt()) + listOf(-step, 0f, step).minByOrNull { abs(it - remainder) }!!
        }
    }
}
