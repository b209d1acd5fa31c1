/*
 * Supplies Coil with a target size taken from the Compose layout pass. The same object acts as a
 * layout modifier: measure records the incoming constraints and then measures and places the child
 * unchanged. size suspends callers while either maximum is zero (isZero). updateConstraints
 * resumes them once non-zero constraints arrive. The answer is built from maxWidth and maxHeight,
 * and an unbounded axis maps to Dimension.Undefined.
 */
package app.ui

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import coil3.size.Dimension
import coil3.size.Size as Size2
import coil3.size.SizeResolver
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

internal class DefaultAppendLoadingUpdater :
    SizeResolver, LayoutModifier {
    /**
     * Fixed 0x0 makes isZero true, so any size call made before the first measure pass suspends.
     */
    private var constraints: Constraints = Constraints.fixed(0, 0)
    /**
     * updateConstraints swaps in a new list rather than clearing this one, so resuming never
     * mutates the list being iterated.
     */
    private var waiters: MutableList<CancellableContinuation<Unit>> = mutableListOf()

    override suspend fun size(): Size2 {
        // Return immediately if constraints are set.
        if (constraints.isZero) {
            // Suspend this coroutine until constraints are set.
            var waiter: CancellableContinuation<Unit>? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter = continuation
                    waiters.add(continuation)
                }
            } finally {
                // After a normal resume the list was already swapped, so this remove is a no-op.
                // On cancellation it drops the dead continuation.
                waiter?.let { waiters.remove(it) }
            }
        }

        // Convert the constraints into a size.
        return with(constraints) {
            // Infinity maps to Undefined; a finite maximum becomes a fixed pixel size (which must
            // be positive).
            Size2(
                if (maxWidth == Constraints.Infinity) Dimension.Undefined else Dimension(maxWidth),
                if (maxHeight == Constraints.Infinity) Dimension.Undefined else Dimension(maxHeight)
            )
        }
    }

    fun updateConstraints(newConstraints: Constraints) {
        constraints = newConstraints
        // isZero is true when either maximum is 0. For example, constraints of 0x500 store the
        // value but leave every waiter suspended.
        if (!constraints.isZero && waiters.isNotEmpty()) {
            val currentWaiters = waiters
            waiters = mutableListOf()
            currentWaiters.forEach { waiter -> waiter.resume(Unit) }
        }
    }

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // Constraints are recorded before the child is measured, so pending size calls are resumed
        // from within this measure pass.
        updateConstraints(constraints)

        val placeable = measurable.measure(constraints)
        // The layout takes the child's own measured size and places it at the origin, so this
        // modifier does not change the layout.
        return layout(placeable.width, placeable.height) {
            placeable.place(0, 0)
        }
    }
}
