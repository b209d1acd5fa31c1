/*
 * A constrain block, usable wherever an (Any?) -> Unit is expected, that places a composable just
 * before reference: its end meets reference's start and its top and bottom align with reference's.
 */
package app.ui.cardexpire

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit
import kotlin.Function1 as ValueCallback

class LinkToReference(
    val reference: ConstrainedLayoutReference
) : ValueCallback<Any?, Unit> {
    override fun invoke(value: Any?): Unit {
        // The argument must be a ConstrainScope, or the cast throws ClassCastException.
        val previousCbr = value as ConstrainScope
        previousCbr.apply {
            end.linkTo(reference.start)
            top.linkTo(reference.top)
            bottom.linkTo(reference.bottom)
        }
        return Unit
    }
}
