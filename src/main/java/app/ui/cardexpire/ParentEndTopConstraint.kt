/*
 * A stateless constrain block that pins a composable to the parent's top-end corner; it keeps no
 * reference, so one object instance serves every caller.
 */
package app.ui.cardexpire

import androidx.constraintlayout.compose.ConstrainScope
import kotlin.Unit
import kotlin.Function1 as ValueCallback

object ParentEndTopConstraint : ValueCallback<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        val previousCbr = value as ConstrainScope
        previousCbr.apply {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
        }
        return Unit
    }
}
