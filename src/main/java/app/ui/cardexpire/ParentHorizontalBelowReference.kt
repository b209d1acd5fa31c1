/*
 * A constrain block that centres a composable horizontally in the parent and puts its top at
 * reference's bottom, so it sits directly below reference.
 */
package app.ui.cardexpire

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.Function1 as ValueCallback

class ParentHorizontalBelowReference(
    val reference: ConstrainedLayoutReference
) : ValueCallback<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        // The argument must be a ConstrainScope, or the cast throws ClassCastException.
        val previousCbr = value as ConstrainScope
        previousCbr.apply {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(reference.bottom)
        }
        return Unit
    }
}
